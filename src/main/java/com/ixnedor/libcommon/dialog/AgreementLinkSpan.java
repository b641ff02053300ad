/*
 * Clickable span that opens AgreementActivity through the owning dialog's context; its color and
 * underline come from LinkSpan according to the style given.
 */
package com.ixnedor.libcommon.dialog;

import android.content.Intent;
import android.view.View;

import com.ixnedor.home.ui.AgreementActivity;

class AgreementLinkSpan extends LinkSpan {
    AgreementLinkSpan(AgreementDialog dialog, int style) {
        super(dialog, style);
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(dialog.context, AgreementActivity.class);
        dialog.context.startActivity(intent);
    }
}
