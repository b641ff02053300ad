/*
 * Triggers the home screen's next-page load when the user scrolls downward near the bottom of the
 * scroll view.
 */
package com.ixnedor.home.ui;

import android.view.View;

import com.ixnedor.libcommon.util.ScreenUtil;

class MainScrollListener implements View.OnScrollChangeListener {

    final MainActivity mainActivity;


    MainScrollListener(MainActivity activity) {
        mainActivity = activity;
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (scrollY > oldScrollY) {
            // 到达底部
            int contentHeight = mainActivity.ll_main_sc.getHeight();
            int viewHeight = mainActivity.pullsv_main.getHeight();
            // A load starts once scrollY reaches the maximum scroll (content height minus view
            // height) less 16dp. For example, 3000px content, a 1000px view and 16dp = 48px give
            // 1952. isLoading blocks repeat requests.
            if (mainActivity.isLoading || (scrollY < (contentHeight - viewHeight - ScreenUtil.dpToPx(16)))) {
                return;
            }
            mainActivity.loadMore();
        }
    }
}
