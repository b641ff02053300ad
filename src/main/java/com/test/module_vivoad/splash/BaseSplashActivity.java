/*
 * Shows a vivo splash ad when created, then opens AdConfig.homeActivity and finishes.
 * SplashListener reports ad events, and the adClicked and paused flags decide when to jump. A
 * dismissed ad jumps at once unless it was clicked. After a click, ClickRunnable jumps if the
 * screen is still in front, otherwise onResume jumps when the user returns.
 */
package com.test.module_vivoad.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.KeyEvent;

import com.test.module_vivoad.config.AdConfig;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;

/**
 * Splash screen that shows a vivo splash ad and then opens AdConfig.homeActivity.
 */
public class BaseSplashActivity extends BaseActivity {

    protected VivoSplashAd splashAd;
    protected SplashAdParams.Builder paramsBuilder;
    /**
     * Written by SplashListener and read by ClickRunnable and onResume.
     */
    public boolean adClicked = false, paused = false;
    private int resumeCount = 0;
    Handler handler = new Handler();
    private String codeId = AdConfig.splashPosId;
    private SplashAdListener adListener = new SplashListener(this);

    @Override
    protected void setupContent() {
        // Read again here so a configure call made after the field initializer ran is still used.
        codeId = AdConfig.splashPosId;
        configParams();
        loadSplashAd(this, adListener);
    }

    @Override
    protected void onStart() {
        super.onStart();
        resumeCount++;
    }

    protected void configParams() {
        paramsBuilder = new SplashAdParams.Builder(codeId);
        // 3 * 1000 gives 3000 as the fetch timeout.
        paramsBuilder.setFetchTimeout(3 * 1000);
        paramsBuilder.setAppTitle(AdConfig.appTitle);
        paramsBuilder.setAppDesc(AdConfig.appDesc);
        paramsBuilder.setSplashOrientation(1);
    }

    protected void loadSplashAd(Activity activity, SplashAdListener listener) {
        // paramsBuilder must already be set by configParams, as setupContent does.
        splashAd = new VivoSplashAd(activity, listener, paramsBuilder.build());
        splashAd.loadAd();
    }

    /**
     * With a click recorded, the jump is left to onResume or ClickRunnable so it does not happen
     * twice from here.
     */
    final void finishIfNotClicked() {
        if (!adClicked) jumpToMain();
    }

    final void jumpToMain() {
        Intent intent = new Intent(this, AdConfig.homeActivity);
        startActivity(intent);
        this.finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        paused = false;
        // Returning from the clicked ad goes straight to the home Activity.
        if (adClicked) jumpToMain();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes these keys instead of the default handling, which would close
        // the splash on Back.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) return true;
        return super.onKeyDown(keyCode, event);
    }
}
