/*
 * Debounced click listener that calls the series screen's goToBack; taps made before Butter Knife
 * re-enables clicks are ignored.
 */
package com.ixnedor.home.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class SeriesBackClickListener extends DebouncingOnClickListener {
    final SeriesActivity seriesActivity;

    SeriesBackClickListener(SeriesActivity activity) {
        seriesActivity = activity;
    }

    @Override
    public void doClick(View view) {
        seriesActivity.goToBack();
    }
}
