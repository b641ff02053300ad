/*
 * Turns splash-ad events into navigation for a BaseSplashActivity. A dismissed ad finishes the
 * splash unless it was clicked, and a missing ad closes it and jumps at once. A click sets
 * adClicked and schedules ClickRunnable.
 */
package com.test.module_vivoad.splash;

import android.util.Log;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;

class SplashListener implements SplashAdListener {
    final BaseSplashActivity activity;

    SplashListener(BaseSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onADDismissed() {
        Log.d("SplashActivity", "onADDismissed");
        activity.finishIfNotClicked();
    }

    @Override
    public void onNoAD(AdError error) {
        Log.d("SplashActivity", "onNoAD:" + error.getErrorMsg());
        // splashAd may still be null if the failure is reported while it is being built.
        if (activity.splashAd != null) {
            activity.splashAd.close();
        }
        activity.jumpToMain();
    }

    @Override
    public void onADPresent() {
        Log.d("SplashActivity", "onADPresent");
    }

    @Override
    public void onADClicked() {
        Log.d("SplashActivity", "onADClicked");
        activity.adClicked = true;
        // Waits 200 ms so that, if the click opened another screen, paused is set by then and
        // ClickRunnable leaves the jump to onResume.
        activity.handler.postDelayed(new ClickRunnable(this), 200);
    }
}
