/*
 * Writes to Android's info log only while the private enabled flag is true, using the tag passed
 * in, not the static field.
 */
package com.test.module_vivoad.util;

import android.util.Log;

public class Logger {
    public static String tag = "BannerManager";
    private static boolean enabled;

    public static void log(String tag, String msg) {
        if (enabled) Log.i(tag, msg);
    }
}
