/*
 * Butter Knife click listener that forwards a debounced click to the agreement screen's
 * goToFinish_btn method, so rapid repeated taps are ignored.
 */
package com.ixnedor.home.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class AgreementFinishButtonClickListener extends DebouncingOnClickListener {
    final AgreementActivity agreementActivity;

    AgreementFinishButtonClickListener(AgreementActivity activity) {
        agreementActivity = activity;
    }

    @Override
    public void doClick(View view) {
        agreementActivity.goToFinish_btn();
    }
}
