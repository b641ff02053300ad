/*
 * Plain stand-in for an internal of the vivo ad SDK (banner ads), which no public registry serves.
 * No screen of this app shows a banner; this holds only what the banner listeners in
 * com.vivo.ad.banner touch, so that they build.
 */
package com.vivo.ad.banner;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;

import com.vivo.ad.model.ADItemData;
import com.vivo.ad.model.AdError;
import com.vivo.mobilead.util.MainHandlerManager;
import com.vivo.mobilead.util.ResponseBean;

public class BannerAdImp {
    public interface ExtendCallback {
        void onAdLoad(ResponseBean bean);
    }

    Context mContext;
    String mSourceAppend = "";
    View adView;
    ADItemData adData;
    ADItemData prevAdData;
    ExtendCallback extendCallback;
    boolean isClosed;
    boolean windowFocus;
    int bannerStyle;
    int refreshInterval;
    int baseRefreshInterval = 30;
    final Runnable refreshRunnable = new BannerRefreshRunnable(this);
    final ViewTreeObserver.OnPreDrawListener preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
        @Override
        public boolean onPreDraw() {
            return true;
        }
    };

    public BannerAdImp(Context context, View adView) {
        this.mContext = context;
        this.adView = adView;
        adView.addOnAttachStateChangeListener(new BannerAttachStateListener(this));
    }

    void fetchAd(int reason) {
    }

    void fetchBackUp(ADItemData data) {
    }

    void onAdLoaded() {
    }

    void onAdFailed(AdError error) {
    }

    AdError translateMDLoadAdError(ADItemData data, AdError error) {
        return error;
    }

    void reportAdClose(ADItemData data) {
    }

    void reportAdThirdPartyEvent(ADItemData data, int eventType) {
    }

    void stopRefreshLoop() {
        MainHandlerManager.getInstance().getMainThreadHandler().removeCallbacks(refreshRunnable);
    }

    void scheduleRefreshLoop() {
        MainHandlerManager.getInstance().getMainThreadHandler().postDelayed(refreshRunnable, refreshInterval * 1000L);
    }
}
