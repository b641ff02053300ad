/*
 * Debounced click listener that runs the search screen's s_search; taps arriving before Butter
 * Knife re-enables clicks are dropped.
 */
package com.ixnedor.home.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class SearchSubmitClickListener extends DebouncingOnClickListener {
    final SearchActivity searchActivity;

    SearchSubmitClickListener(SearchActivity activity) {
        searchActivity = activity;
    }

    @Override
    public void doClick(View view) {
        searchActivity.s_search();
    }
}
