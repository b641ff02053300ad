/*
 * Runnable that ends loading on the home list: it clears isLoading and swaps the loading footer
 * for the end-of-list footer.
 */
package com.ixnedor.home.ui;

import android.view.View;

class MainShowEndTask implements Runnable {

    final MainActivity mainActivity;


    MainShowEndTask(MainActivity activity) {
        mainActivity = activity;
    }

    @Override
    public void run() {
        mainActivity.isLoading = false;
        mainActivity.ll_foot_loading.setVisibility(View.GONE);
        mainActivity.ll_foot_end.setVisibility(View.VISIBLE);
    }
}
