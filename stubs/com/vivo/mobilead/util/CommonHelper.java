/*
 * Plain stand-in for an internal of the vivo ad SDK (banner ads), which no public registry serves.
 * No screen of this app shows a banner; this holds only what the banner listeners in
 * com.vivo.ad.banner touch, so that they build.
 */
package com.vivo.mobilead.util;

import android.content.Context;
import android.view.View;

public class CommonHelper {
    public static boolean isViewVisible(Context context, View view) {
        return view != null && view.isShown();
    }
}
