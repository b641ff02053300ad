/*
 * Calls TopicEntranceActivity.loadNextPage when scrollY grows to within 16 dp of its maximum and
 * loadingMore is false. Unlike the completion screen, it does not record the scroll position.
 */
package com.ixnedor.topic;

import android.view.View;

import com.ixnedor.libcommon.util.ScreenUtil;

class EntranceScrollListener implements View.OnScrollChangeListener {

    final TopicEntranceActivity activity;

    EntranceScrollListener(final TopicEntranceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (scrollY > oldScrollY) {
            //向上滚动
            int offset = activity.ll_te_sc.getHeight() - activity.pullsv_te.getHeight();
            if (!activity.loadingMore && scrollY >= offset - ScreenUtil.dpToPx(16f)) {
                activity.loadNextPage();
            }
        }
    }
}
