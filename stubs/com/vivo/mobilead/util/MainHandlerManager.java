/*
 * Plain stand-in for an internal of the vivo ad SDK (banner ads), which no public registry serves.
 * No screen of this app shows a banner; this holds only what the banner listeners in
 * com.vivo.ad.banner touch, so that they build.
 */
package com.vivo.mobilead.util;

import android.os.Handler;
import android.os.Looper;

public class MainHandlerManager {
    private static MainHandlerManager instance;
    private final Handler mainThreadHandler = new Handler(Looper.getMainLooper());

    public static synchronized MainHandlerManager getInstance() {
        if (instance == null) {
            instance = new MainHandlerManager();
        }
        return instance;
    }

    public Handler getMainThreadHandler() {
        return mainThreadHandler;
    }
}
