/*
 * Debounced click listener that calls the search screen's goToFinish; taps made before Butter
 * Knife re-enables clicks are ignored.
 */
package com.ixnedor.home.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class SearchFinishClickListener extends DebouncingOnClickListener {
    final SearchActivity searchActivity;

    SearchFinishClickListener(SearchActivity activity) {
        searchActivity = activity;
    }

    @Override
    public void doClick(View view) {
        searchActivity.goToFinish();
    }
}
