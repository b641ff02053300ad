/*
 * Loads the next series page when the user scrolls downward close to the bottom.
 */
package com.ixnedor.home.ui;

import android.view.View;

import com.ixnedor.libcommon.util.ScreenUtil;

class SeriesScrollListener implements View.OnScrollChangeListener {

    final SeriesActivity seriesActivity;


    SeriesScrollListener(SeriesActivity activity) {
        seriesActivity = activity;
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (scrollY > oldScrollY) {
            int contentHeight = seriesActivity.ll_series_sc.getHeight();
            int viewHeight = seriesActivity.pullsv_series.getHeight();
            // A load starts once scrollY reaches content height minus view height minus 14dp, a
            // smaller margin than the 16dp the other screens use. For example, 1500px content, a
            // 600px view and 14dp = 28px give 872. isLoadingMore blocks repeat requests.
            if (seriesActivity.isLoadingMore || (scrollY < (contentHeight - viewHeight - ScreenUtil.dpToPx(14)))) {
                return;
            }
            seriesActivity.loadNextPage();
        }
    }

}
