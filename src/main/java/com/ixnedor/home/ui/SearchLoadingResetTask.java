/*
 * Runnable that clears the search screen's isLoading flag and shows the loading footer instead of
 * the end footer, so scrolling can request more results.
 */
package com.ixnedor.home.ui;

import android.view.View;

class SearchLoadingResetTask implements Runnable {

    final SearchActivity searchActivity;


    SearchLoadingResetTask(SearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    @Override
    public void run() {
        searchActivity.isLoading = false;
        searchActivity.ll_foot_loading.setVisibility(View.VISIBLE);
        searchActivity.ll_foot_end.setVisibility(View.GONE);
    }
}
