/*
 * Applies loader results to the TopicCompleteActivity screen, dispatching on msg.what. Message
 * 1001 toasts msg.obj and may retry or close paging. Message 1002 builds the result banner and
 * then requests the next recommendation page. Message 1003 builds the recommendation list. Message
 * 1004 pushes the updated items list into the existing adapter. The first time items arrive, 1004
 * routes to 1003, so the adapter is created once and reused for later pages.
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
import com.ixnedor.libcommon.image.ImageUtil;
import com.ixnedor.libcommon.model.TopicInfo;
import com.ixnedor.libcommon.util.AssetUtils;
import com.ixnedor.libcommon.util.Constants;
import com.ixnedor.libcommon.util.MathUtil;
import com.ixnedor.libcommon.util.ScreenUtil;
import com.ixnedor.libcommon.util.ToastUtil;

import java.util.ArrayList;

class CompleteHandler extends Handler {

    final TopicCompleteActivity activity;

    /**
     * The no-argument Handler constructor binds to the Looper of the creating thread, so every
     * message below runs on that thread.
     */
    CompleteHandler(final TopicCompleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1001:
                // msg.obj must be a String here, or the cast throws ClassCastException.
                ToastUtil.showToast(activity.context, (String) msg.obj);
                // arg1 0 retries the page load, arg1 1 shows the end footer, and any other value only
                // shows the toast.
                if (msg.arg1 == 0) {
                    // The request is for the page after currentPage, for example page 3 when
                    // currentPage is 2.
                    activity.loader.loadTopics(activity.context, activity.currentPage + 1);
                } else if (msg.arg1 == 1) {
                    activity.showEndFooter();
                }
                break;
            case 1002:
                //show result images
                if (activity.resultImages != null && activity.resultImages.size() > 0) {
                    // A valid titleId shows each result image; otherwise three cover
                    // images for defaultImageId are shown with title text.
                    if (MathUtil.isValid(activity.titleId)) {
                        activity.ll_tc_bgtx.setVisibility(View.GONE);
                        activity.ll_tc_bgimage.removeAllViews();
                        // Only the size of resultImages is used; each file name is built from
                        // titleId, resultId and the index i.
                        for (int i = 0; i < activity.resultImages.size(); i++) {
                            // The asset bitmap is read only to measure it. For example, a 1080x540
                            // bitmap gives scale 2, and on a 1080 px wide screen the row height is
                            // 1080 / 2 = 540 px. The visible image is loaded separately from
                            // resultPathPrefix with the same name.
                            Bitmap bitmap = AssetUtils.loadAssetBitmap(activity.context, Constants.resultPath + activity.titleId + "_" + activity.resultId + "_" + i + Constants.channel);
                            float scale = (float) bitmap.getWidth() / bitmap.getHeight();
                            float height = ScreenUtil.screenWidth / scale;
                            ImageView imageView = new ImageView(activity.context);
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) height);
                            imageView.setLayoutParams(layoutParams);
                            // FIT_XY fills the computed box, whose height already follows the
                            // measured aspect ratio.
                            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                            ImageUtil.load(activity.context, Constants.resultPathPrefix + activity.titleId + "_" + activity.resultId + "_" + i + Constants.channel, imageView);
                            activity.ll_tc_bgimage.addView(imageView);
                        }
                    } else {
                        activity.ll_tc_bgimage.removeAllViews();
                        // The fallback always adds exactly three cover slices, indices 0 to 2,
                        // whatever the size of resultImages.
                        for (int i = 0; i < 3; i++) {
                            Bitmap bitmap = AssetUtils.loadAssetBitmap(activity.context, Constants.coverPath + Constants.defaultImageId + "_" + i + Constants.channel);
                            float scale = (float) bitmap.getWidth() / bitmap.getHeight();
                            float height = ScreenUtil.screenWidth / scale;
                            ImageView imageView = new ImageView(activity.context);
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) height);
                            imageView.setLayoutParams(layoutParams);
                            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                            ImageUtil.load(activity.context, Constants.coverPathPrefix + Constants.defaultImageId + "_" + i + Constants.channel, imageView);
                            activity.ll_tc_bgimage.addView(imageView);
                        }
                        activity.tx_tc_title_info.setText(activity.titleName);
                        activity.tx_tc_reuslt.setText(activity.topicData.getName());
                        activity.tx_tc_reuslt_info.setText(activity.topicData.getDescription());
                        // The result name row is hidden when empty; a null name throws here.
                        if (activity.topicData.getName().length() > 0) {
                            activity.tx_tc_reuslt.setVisibility(View.VISIBLE);
                        } else {
                            activity.tx_tc_reuslt.setVisibility(View.GONE);
                        }
                        activity.ll_tc_bgtx.setVisibility(View.VISIBLE);
                    }
                }
                // The next page is requested even when resultImages is null or empty, so the
                // recommendations load without a banner.
                activity.loader.loadTopics(activity.context, activity.currentPage + 1);
                break;
            case 1003:
                //refresh recommend list view
                if (activity.items != null && activity.items.size() > 0) {
                    // The more tip is shown only when there is at least one recommendation.
                    activity.rl_tc_moretip.setVisibility(View.VISIBLE);
                } else {
                    activity.rl_tc_moretip.setVisibility(View.GONE);
                }
                // A new TopicAdapter replaces any earlier one. showLoadingFooter is called only
                // after the list has its adapter.
                activity.adapter = new TopicAdapter(activity.context, activity.items);
                activity.listview_tc.setAdapter(activity.adapter);
                activity.showLoadingFooter();
                break;
            case 1004:
                if (activity.adapter != null) {
                    // Clearing loadingMore lets CompleteScrollListener trigger the next page on a
                    // later scroll.
                    activity.loadingMore = false;
                    // The whole list is passed again, not just the new page, and the cast needs
                    // items to be an ArrayList at runtime.
                    activity.adapter.setTopics((ArrayList<TopicInfo>) activity.items);
                } else if (activity.adapter == null && activity.items.size() > 0) {
                    activity.handler.sendEmptyMessage(1003);
                }
                break;
        }
    }
}
