/*
 * Long-click listener whose onLongClick always returns true, so every long click counts as
 * handled.
 */
package com.ixnedor.libcommon.dialog;

import android.view.View;

class ConsumeLongClick implements View.OnLongClickListener {
    final AgreementDialog dialog;

    ConsumeLongClick(AgreementDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onLongClick(View view) {
        return true;
    }
}
