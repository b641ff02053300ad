/*
 * Holds screen metrics in static fields and converts dp to pixels.
 */
package com.ixnedor.libcommon.util;

import android.view.Display;

public class ScreenUtil {
    public static int screenWidth;
    public static int screenHeight;
    public static Display display;
    public static float density;

    /**
     * Adding 0.5 rounds to the nearest pixel: 10dp at density 1.5 gives 15.5, which becomes 15.
     */
    public static int dpToPx(float dipValue) {
        return (int) (dipValue * ScreenUtil.density + 0.5f);
    }

}
