/*
 * Stand-in for the vivo ad SDK, which no public registry serves, with only the members that
 * module_vivoad calls. There is no ad server here: loadAd reports, on the main thread, that no splash ad is available, so the app goes on to its home screen.
 */
package com.vivo.mobilead.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;

public class VivoSplashAd {
    public static final int NO_AD = 40218;
    private final SplashAdListener listener;
    private final SplashAdParams params;
    private boolean closed;

    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
        this.listener = listener;
        this.params = params;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!closed) {
                    listener.onNoAD(new AdError(NO_AD, "no ad server for position " + params.positionId));
                }
            }
        });
    }

    public void close() {
        closed = true;
    }
}
