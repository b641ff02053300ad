/*
 * Runnable that clears isLoading, shows the loading footer and hides the end footer, so the list
 * can request further pages.
 */
package com.ixnedor.home.ui;

import android.view.View;

class MainShowLoadingTask implements Runnable {

    final MainActivity mainActivity;


    MainShowLoadingTask(MainActivity activity) {
        mainActivity = activity;
    }

    @Override
    public void run() {
        mainActivity.isLoading = false;
        mainActivity.ll_foot_loading.setVisibility(View.VISIBLE);
        mainActivity.ll_foot_end.setVisibility(View.GONE);
    }
}
