/*
 * Runnable that clears isLoadingMore and shows the loading footer over the end footer, so further
 * scrolling on the series screen can load more pages.
 */
package com.ixnedor.home.ui;

import android.view.View;

class SeriesLoadingTask implements Runnable {

    final SeriesActivity seriesActivity;


    SeriesLoadingTask(SeriesActivity activity) {
        seriesActivity = activity;
    }

    @Override
    public void run() {
        seriesActivity.isLoadingMore = false;
        seriesActivity.ll_foot_loading.setVisibility(View.VISIBLE);
        seriesActivity.ll_foot_end.setVisibility(View.GONE);
    }
}
