/*
 * Ties the banner's fetching and refresh loop to whether its view is attached to a window. On
 * attach, unless the ad was closed, it registers the banner's pre-draw listener, fetches with
 * argument 3, and queues the refresh runnable for five seconds later. On detach it reports the
 * close and removes that listener.
 */
package com.vivo.ad.banner;

import android.view.View;

import com.vivo.mobilead.util.MainHandlerManager;
import com.vivo.mobilead.util.VADLog;

class BannerAttachStateListener implements View.OnAttachStateChangeListener {
    final BannerAdImp bannerAd;
    BannerAttachStateListener(BannerAdImp bannerAdImp)
    {
        bannerAd = bannerAdImp;
    }
    @Override
    public void onViewAttachedToWindow(View view)
    {
        VADLog.d("BannerAdImp", "onViewAttachedToWindow");
        if (bannerAd.isClosed)
        {
            VADLog.d("BannerAdImp", "ad is closed, stop fetchAd!");
            return;
        }
        bannerAd.adView.getViewTreeObserver().addOnPreDrawListener(bannerAd.preDrawListener);
        bannerAd.fetchAd(3);
        // Removing the runnable first keeps a repeated attach from queuing a second pending
        // refresh.
        MainHandlerManager.getInstance().getMainThreadHandler().removeCallbacks(bannerAd.refreshRunnable);
        MainHandlerManager.getInstance().getMainThreadHandler().postDelayed(bannerAd.refreshRunnable, 5000L);
    }
    @Override
    public void onViewDetachedFromWindow(View view)
    {
        VADLog.d("BannerAdImp", "onViewDetachedFromWindow");
        bannerAd.reportAdClose(bannerAd.adData);
        bannerAd.adView.getViewTreeObserver().removeOnPreDrawListener(bannerAd.preDrawListener);
    }
}
