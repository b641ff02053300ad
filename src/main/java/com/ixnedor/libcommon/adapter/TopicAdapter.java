/*
 * Feeds a list view with topic rows, each showing an icon, title, info text and tested count over
 * one of four gradient backgrounds. The constructor loads the gradients and the tested suffix
 * once. getView inflates a row only when no recycled view is given, and otherwise reuses the
 * ViewHolder stored as the view's tag. setTopics swaps in a copy of a new list and asks the list
 * to redraw.
 */
package com.ixnedor.libcommon.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hnhys.csjrj.vivo.R;
import com.ixnedor.libcommon.image.ImageUtil;
import com.ixnedor.libcommon.model.TopicInfo;
import com.ixnedor.libcommon.util.Constants;
import com.ixnedor.libcommon.util.MathUtil;

import java.util.ArrayList;
import java.util.List;

public class TopicAdapter extends BaseAdapter {

    /**
     * The constructor replaces this with the caller's list itself, which may be null; getCount
     * then reports zero.
     */
    private List<TopicInfo> topics = new ArrayList<TopicInfo>();
    private LayoutInflater inflater = null;
    private Context context;
    private Drawable[] backgrounds;
    /**
     * Shared by all getView calls and not tied to a position, so it counts rows as they are drawn.
     */
    private int colorIndex = 0;
    private String testedLabel = "";

    public TopicAdapter(Context ctx, List<TopicInfo> topicList) {
        this.inflater = LayoutInflater.from(ctx);
        this.context = ctx;
        this.topics = topicList;
        backgrounds = new Drawable[4];
        backgrounds[0] = ctx.getResources().getDrawable(R.drawable.bg_gradient_purple);
        backgrounds[1] = ctx.getResources().getDrawable(R.drawable.bg_gradient_pinkd);
        backgrounds[2] = ctx.getResources().getDrawable(R.drawable.bg_gradient_blue);
        backgrounds[3] = ctx.getResources().getDrawable(R.drawable.bg_gradient_pinkl);

        colorIndex = 0;
        testedLabel = ctx.getResources().getString(R.string.tested);
    }

    public void setTopics(ArrayList<TopicInfo> topicList) {
        if (topicList != null) {
            // clone gives a shallow copy, so later adds or removes on the caller's list do not
            // reach the adapter until setTopics is called again. A null list is ignored and the
            // old data stays.
            topics = (List<TopicInfo>) topicList.clone();
            this.notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return topics == null ? 0 : topics.size();
    }

    @Override
    public Object getItem(int pos) {
        return topics.get(pos);
    }

    @Override
    public long getItemId(int pos) {
        return pos;
    }

    @Override
    public View getView(int pos, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder(this);
            convertView = inflater.inflate(R.layout.item_topic, null);
            viewHolder.background = (RelativeLayout) convertView.findViewById(R.id.rl_item_t_bg);
            viewHolder.icon = (ImageView) convertView.findViewById(R.id.img_item_t_icon);
            viewHolder.title = (TextView) convertView.findViewById(R.id.tx_item_t_title);
            viewHolder.info = (TextView) convertView.findViewById(R.id.tx_item_t_info);
            viewHolder.testedCount = (TextView) convertView.findViewById(R.id.tx_item_t_tested);
            viewHolder.openLabel = (TextView) convertView.findViewById(R.id.tx_item_t_open);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        TopicInfo topic = topics.get(pos);

        // When MathUtil.isTopic accepts the id, the icon path uses the id and the image is
        // stretched with FIT_XY. Other entries use their type number and keep the aspect ratio
        // with FIT_CENTER.
        if (MathUtil.isTopic(topic.getTopicId())) {//专题
            viewHolder.icon.setScaleType(ImageView.ScaleType.FIT_XY);
            String iconPath = Constants.iconPathPrefix + topic.getTopicId() + Constants.channel;
            ImageUtil.load(context, iconPath, viewHolder.icon);
        } else {//系列
            viewHolder.icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
            String iconPath = Constants.seriesPathPrefix + topic.getType() + Constants.channel;
            ImageUtil.load(context, iconPath, viewHolder.icon);
        }
        viewHolder.title.setText(topic.getTitle());
        viewHolder.info.setText(topic.getInfo());
        // testedCount is a string, so the label is joined as text; for example, "1200" is shown
        // directly followed by the tested label.
        viewHolder.testedCount.setText(topic.getTestedCount() + testedLabel);

        // 四种渐变背景轮流使用
        colorIndex = colorIndex >= 4 ? 0 : colorIndex;
        // The index is reset before use and advanced after, so successive calls use backgrounds 0,
        // 1, 2, 3, 0, 1 and so on, whatever row position is being drawn.
        viewHolder.background.setBackground(backgrounds[colorIndex]);
        colorIndex++;
        return convertView;
    }
}
