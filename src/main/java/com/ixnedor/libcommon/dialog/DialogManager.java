/*
 * Holds one static loading dialog and one static agreement dialog, and cancels a showing instance
 * before creating a new one. The show methods cast the context to Activity and skip show() when
 * that activity is finishing. The dismiss methods clear the static reference only when the dialog
 * was showing.
 */
package com.ixnedor.libcommon.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

public class DialogManager {

    public static LoadingDialog loadingDialog;
    public static AgreementDialog agreementDialog;

    public static void showLoading(Context mContext) {
        cancelDialog(loadingDialog);
        // Passing false hides the close icon, but setCanceledOnTouchOutside still lets a tap
        // outside close the dialog.
        loadingDialog = new LoadingDialog(mContext,false);

        loadingDialog.setCanceledOnTouchOutside(true);
        // The context must be an Activity, or this cast throws ClassCastException.
        if (!((Activity) mContext).isFinishing()) {
            loadingDialog.show();
        }
    }

    public static void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }


    public static void showAgreement(Context mContext) {
        cancelDialog(agreementDialog);
        agreementDialog = new AgreementDialog(mContext);
        // The back key cannot close the agreement, so the user must press one of its buttons.
        agreementDialog.setCancelable(false);
        if (!((Activity) mContext).isFinishing()) {
            agreementDialog.show();
        }
    }

    public static void dismissAgreement() {
        if (agreementDialog != null && agreementDialog.isShowing()) {
            agreementDialog.dismiss();
            agreementDialog = null;
        }
    }

    /**
     * Only a showing dialog is cancelled; one that is not showing is simply replaced by the
     * caller.
     */
    private static void cancelDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
    }

}
