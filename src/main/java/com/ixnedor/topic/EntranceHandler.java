/*
 * Applies loader results to the TopicEntranceActivity screen, dispatching on msg.what. Message
 * 1001 toasts msg.obj and may retry or close paging. Message 1002 stores the current topic, sets
 * the start button image, starts the pulse animation, builds the background images and then
 * requests the next recommendation page. Message 1003 builds the recommendation list. Message 1004
 * refreshes the existing adapter, or routes through 1003 when none exists yet.
 */
package com.ixnedor.topic;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixnedor.libcommon.adapter.TopicAdapter;
import com.ixnedor.libcommon.model.TopicInfo;
import com.ixnedor.libcommon.image.ImageUtil;
import com.ixnedor.libcommon.util.AssetUtils;
import com.ixnedor.libcommon.util.Constants;
import com.ixnedor.libcommon.util.MathUtil;
import com.ixnedor.libcommon.util.ScreenUtil;
import com.ixnedor.libcommon.util.ToastUtil;

import java.util.ArrayList;

class EntranceHandler extends Handler {

    final TopicEntranceActivity activity;

    /**
     * The no-argument Handler constructor binds to the Looper of the creating thread, so all
     * messages run there.
     */
    EntranceHandler(final TopicEntranceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1001:
                //1001: toast, 1002: topic curr title/subtitle
                ToastUtil.showToast(activity.context, (String) msg.obj);
                // arg1 0 retries loading the next page, arg1 1 shows the end footer, and any other
                // value only toasts.
                if (msg.arg1 == 0) {
                    // The request is for the page after currentPage, for example page 2 when
                    // currentPage is 1.
                    activity.loader.loadTopics(activity.context, activity.currentPage + 1);
                } else if (msg.arg1 == 1){
                    activity.showEndFooter();
                }
                break;
            case 1002:
                // msg.obj must be a TopicInfo; the rest of 1002 reads from this field.
                activity.currentTopic = (TopicInfo) msg.obj;
                //当前测评的封面图
                if (MathUtil.isValid(activity.currentTopic.getTopicId())) {
                    ImageUtil.load(activity.context, Constants.entrancePathPrefix + activity.currentTopic.getTopicId() + Constants.channel, activity.imgbtn_te_start);
                } else {
                    ImageUtil.load(activity.context, Constants.entrancePathPrefix + Constants.defaultImageId + Constants.channel, activity.imgbtn_te_start);
                }
                // The pulse starts after the start button's image load has been issued, for both a
                // valid and a default topic id.
                activity.startPulseAnimation();

                if (MathUtil.isValid(activity.currentTopic.getTopicId())) {
                    activity.tx_te_title_info.setVisibility(View.GONE);
                    String[] images = activity.currentTopic.getImages();
                    // When images is null or empty, the background container is not cleared, so
                    // any earlier views stay.
                    if (images != null && images.length > 0) {
                        activity.ll_te_bgimage.removeAllViews();
                        for (int i = 0; i < images.length; i++) {
                            // Each height is measured from the asset named by titleId and index i,
                            // while the picture shown is loaded by the current topic id. For
                            // example, a 720x1440 bitmap gives scale 0.5, and a 1080 px wide
                            // screen then yields a 2160 px row.
                            Bitmap bitmap = AssetUtils.loadAssetBitmap(activity.context, Constants.coverPath + activity.titleId + "_" + i + Constants.channel);
                            float scale = (float) bitmap.getWidth() / bitmap.getHeight();
                            float height = ScreenUtil.screenWidth / scale;
                            ImageView imageView = new ImageView(activity.context);
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) height);
                            imageView.setLayoutParams(layoutParams);
                            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                            ImageUtil.load(activity.context, Constants.coverPathPrefix + activity.currentTopic.getTopicId() + "_" + i + Constants.channel, imageView);
                            activity.ll_te_bgimage.addView(imageView);
                        }
                    }
                } else {
                    // The text title is shown only in this fallback; the valid-id branch hides it.
                    activity.tx_te_title_info.setText(activity.currentTopic.getTitle());
                    activity.tx_te_title_info.setVisibility(View.VISIBLE);
                    activity.ll_te_bgimage.removeAllViews();
                    // The fallback always shows four defaultImageId covers together with the title
                    // text.
                    for (int i = 0; i < 4; i++) {
                        Bitmap bitmap = AssetUtils.loadAssetBitmap(activity.context, Constants.coverPath + Constants.defaultImageId + "_" + i + Constants.channel);
                        float scale = (float) bitmap.getWidth() / bitmap.getHeight();
                        float height = ScreenUtil.screenWidth / scale;
                        ImageView imageView = new ImageView(activity.context);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) height);
                        imageView.setLayoutParams(layoutParams);
                        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        ImageUtil.load(activity.context, Constants.coverPathPrefix + Constants.defaultImageId + "_" + i + Constants.channel, imageView);
                        activity.ll_te_bgimage.addView(imageView);
                    }
                }
                // The next page is requested after every 1002, whichever branch ran.
                activity.loader.loadTopics(activity.context, activity.currentPage + 1);
                break;
            case 1003:
                //refresh recommend list view
                if (activity.topics != null && activity.topics.size() > 0) {
                    // The more tip is shown only when there is at least one recommended topic.
                    activity.rl_te_moretip.setVisibility(View.VISIBLE);
                } else {
                    activity.rl_te_moretip.setVisibility(View.GONE);
                }
                // A new adapter replaces any earlier one before showLoadingFooter is called.
                activity.adapter = new TopicAdapter(activity.context, activity.topics);
                activity.listview_te.setAdapter(activity.adapter);
                activity.showLoadingFooter();
                break;
            case 1004:
                if (activity.adapter != null) {
                    // Clearing loadingMore reopens paging for EntranceScrollListener.
                    activity.loadingMore = false;
                    // The full list is passed again, and the cast needs topics to be an ArrayList
                    // at runtime.
                    activity.adapter.setTopics((ArrayList<TopicInfo>) activity.topics);
                } else if (activity.adapter == null && activity.topics.size() > 0) {
                    activity.handler.sendEmptyMessage(1003);
                }
                break;
        }
    }
}
