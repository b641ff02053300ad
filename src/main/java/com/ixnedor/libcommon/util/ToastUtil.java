/*
 * Shows short toasts one at a time, cancelling the toast it showed last so that new messages
 * replace old ones instead of queuing.
 */
package com.ixnedor.libcommon.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast工具类
 * 
 */
public class ToastUtil {

    private static Toast currentToast = null;

    public static void showToast(final Context context, final String text) {
        // Null only before the first call.
        if (currentToast != null) {
            currentToast.cancel();
        }
        currentToast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        currentToast.show();
    }

}
