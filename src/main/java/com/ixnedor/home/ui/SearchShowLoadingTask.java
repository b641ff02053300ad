/*
 * Runnable that shows the search loading footer and hides the end footer; unlike the reset task,
 * it leaves isLoading unchanged.
 */
package com.ixnedor.home.ui;

import android.view.View;

class SearchShowLoadingTask implements Runnable {

    final SearchActivity searchActivity;


    SearchShowLoadingTask(SearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    @Override
    public void run() {
        searchActivity.ll_foot_loading.setVisibility(View.VISIBLE);
        searchActivity.ll_foot_end.setVisibility(View.GONE);
    }
}
