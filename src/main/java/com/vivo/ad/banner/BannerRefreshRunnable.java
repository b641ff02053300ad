/*
 * Runs one step of the banner refresh loop. It does nothing once the ad is closed. When the view
 * is visible and the window has focus, it restores the base interval and fetches a new ad;
 * otherwise it sets the interval to 5 and reschedules itself.
 */
package com.vivo.ad.banner;

import com.vivo.mobilead.util.CommonHelper;
import com.vivo.mobilead.util.VADLog;
import com.vivo.mobilead.util.task.SafeRunnable;

class BannerRefreshRunnable extends SafeRunnable {
    final BannerAdImp bannerAd;
    BannerRefreshRunnable(BannerAdImp bannerAdImp)
    {
        bannerAd = bannerAdImp;
    }
    @Override
    public void safelyRun()
    {
        VADLog.d("SafeRunnable", "banner loop mIsClosed : " + bannerAd.isClosed + " mWindowFocus: " + bannerAd.windowFocus);
        if (bannerAd.isClosed)
        {
            VADLog.d("SafeRunnable", "ad is closed, stop looper!");
            return;
        }
        // Any pending loop is cancelled first, before either the fetch or the reschedule below.
        bannerAd.stopRefreshLoop();
        // Refresh only while the banner is visible and focused; otherwise check again shortly
        if ((CommonHelper.isViewVisible(bannerAd.mContext, bannerAd.adView)) && (bannerAd.windowFocus))
        {
            bannerAd.refreshInterval = bannerAd.baseRefreshInterval;
            bannerAd.fetchAd(3);
            return;
        }
        bannerAd.refreshInterval = 5;
        bannerAd.scheduleRefreshLoop();
    }
}
