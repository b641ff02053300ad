/*
 * Debounced click listener that sends a tap to the main screen's goToSearch; taps made before
 * Butter Knife re-enables clicks are dropped.
 */
package com.ixnedor.home.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class MainSearchClickListener extends DebouncingOnClickListener {
    final MainActivity mainActivity;

    MainSearchClickListener(MainActivity activity) {
        mainActivity = activity;
    }

    @Override
    public void doClick(View view) {
        mainActivity.goToSearch();
    }
}
