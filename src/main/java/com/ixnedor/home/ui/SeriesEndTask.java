/*
 * Runnable that clears isLoadingMore on the series screen and replaces the loading footer with the
 * end footer, marking the list as finished.
 */
package com.ixnedor.home.ui;

import android.view.View;

class SeriesEndTask implements Runnable {

    final SeriesActivity seriesActivity;


    SeriesEndTask(SeriesActivity activity) {
        seriesActivity = activity;
    }

    @Override
    public void run() {
        seriesActivity.isLoadingMore = false;
        seriesActivity.ll_foot_loading.setVisibility(View.GONE);
        seriesActivity.ll_foot_end.setVisibility(View.VISIBLE);
    }
}
