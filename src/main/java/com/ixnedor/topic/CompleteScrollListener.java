/*
 * Keeps TopicCompleteActivity.scrollY current and calls loadNextPage when scrollY grows to within
 * 16 dp of its maximum while no load is marked in progress.
 */
package com.ixnedor.topic;

import android.view.View;

import com.ixnedor.libcommon.util.ScreenUtil;

class CompleteScrollListener implements View.OnScrollChangeListener {

    final TopicCompleteActivity activity;

    CompleteScrollListener(final TopicCompleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        activity.scrollY = scrollY;
        if (scrollY > oldScrollY) {
            //向上滚动
            int offset = activity.ll_tc_sc.getHeight() - activity.pullsv_tc.getHeight();
            // While loadingMore is true, further scroll events do not call loadNextPage.
            if (!activity.loadingMore && scrollY >= offset - ScreenUtil.dpToPx(16f)) {
                activity.loadNextPage();
            }
        }
    }
}
