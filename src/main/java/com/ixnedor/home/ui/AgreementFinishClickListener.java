/*
 * Debounced click listener that hands the click to the agreement screen's goToFinish; taps made
 * before Butter Knife re-enables clicks are dropped.
 */
package com.ixnedor.home.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class AgreementFinishClickListener extends DebouncingOnClickListener {
    final AgreementActivity agreementActivity;

    AgreementFinishClickListener(AgreementActivity activity) {
        agreementActivity = activity;
    }

    @Override
    public void doClick(View view) {
        agreementActivity.goToFinish();
    }
}
