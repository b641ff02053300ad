/*
 * Supplies search result rows to a list view, one row per TopicInfo entry. getView inflates the
 * row layout only when no recycled view is passed in, stores a ResultViewHolder in the view's tag,
 * and on reuse reads that holder back to set the title and the mark.
 */
package com.ixnedor.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hnhys.csjrj.vivo.R;
import com.ixnedor.libcommon.model.TopicInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索使用组件
 */
public class SearchResultAdapter extends BaseAdapter {

    private LayoutInflater inflater = null;// 视图容器
    private  List<TopicInfo> items = new ArrayList<>();
    private Context context;

    public SearchResultAdapter(Context context, List<TopicInfo> data) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        // The list is kept by reference, so the caller's later changes show once the list view
        // refreshes.
        this.items = data;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as its id, so ids shift whenever entries are inserted or
        // reordered.
        return position;
    }

    @Override
    public View getView(int position, View contentView, ViewGroup parent) {
        // 自定义视图
        ResultViewHolder holder = null;
        // A null contentView means there is no recycled row, so a new one is inflated and its
        // holder is built once.
        if (contentView == null) {
            // 获取item_search_recommend布局文件的视图
            contentView = inflater.inflate(R.layout.item_search_recommend, null);
            holder = new ResultViewHolder(this);
            // 获取控件对象
            holder.markView = (TextView)contentView.findViewById(R.id.tx_item_s_mark);
            holder.remdView = (TextView)contentView.findViewById(R.id.tx_item_s_remd);
            // 设置控件集到convertView
            contentView.setTag(holder);
        }else {
            // Rows inflated here carry their holder in the tag, so a recycled row needs no
            // lookups.
            holder = (ResultViewHolder)contentView.getTag();
        }

        // 设置控件的数据
        TopicInfo item = items.get(position);
        holder.remdView.setText(item.getTitle());
        // Only the first two rows show the mark. Both branches set visibility because a recycled
        // row keeps whatever state its earlier position left. INVISIBLE keeps the mark's space in
        // the layout.
        if (position == 0 || position == 1) {
            holder.markView.setVisibility(View.VISIBLE);
        } else {
            holder.markView.setVisibility(View.INVISIBLE);
        }

        return contentView;
    }
}
