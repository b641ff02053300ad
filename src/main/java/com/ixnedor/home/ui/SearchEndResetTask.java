/*
 * Runnable that marks the search screen as no longer loading and shows the end footer in place of
 * the loading footer, ending paging.
 */
package com.ixnedor.home.ui;

import android.view.View;

class SearchEndResetTask implements Runnable {

    final SearchActivity searchActivity;


    SearchEndResetTask(SearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    @Override
    public void run() {
        searchActivity.isLoading = false;
        searchActivity.ll_foot_loading.setVisibility(View.GONE);
        searchActivity.ll_foot_end.setVisibility(View.VISIBLE);
    }
}
