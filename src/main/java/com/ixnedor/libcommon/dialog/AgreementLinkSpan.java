package com.ixnedor.libcommon.dialog;

import android.content.Intent;
import android.view.View;

import com.ixnedor.home.ui.AgreementActivity;

/**
 * Clicking the link opens AgreementActivity from the dialog's context.
 */
class AgreementLinkSpan extends LinkSpan {
    final AgreementDialog dialog2;

    AgreementLinkSpan(AgreementDialog dialog, int style) {
        super(dialog, style);
        dialog2 = dialog;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(dialog2.context, AgreementActivity.class);
        dialog2.context.startActivity(intent);
    }
}
