/*
 * Receives the outcome of downloading the banner's ad mark logo and only logs it: the error code
 * and message on failure, or a success line. Neither outcome changes ad state or starts a retry.
 */
package com.vivo.ad.banner;

import com.vivo.ad.model.AdError;
import com.vivo.mobilead.net.RequestTaskUtil$ADMarkLogoLoadListener;
import com.vivo.mobilead.util.VADLog;

class BannerMarkLogoLoadListener implements RequestTaskUtil$ADMarkLogoLoadListener {
    final BannerAdImp bannerAd;
    BannerMarkLogoLoadListener(BannerAdImp bannerAdImp)
    {
        bannerAd = bannerAdImp;
    }
    @Override
    public void onFail(AdError error)
    {
        VADLog.i("BannerAdImp", "banner ad download ad mark logo failed error code : " + error.getErrorCode());
        VADLog.i("BannerAdImp", "banner ad download ad mark logo failed error msg : " + error.getErrorMsg());
    }
    @Override
    public void onSuccess()
    {
        VADLog.i("BannerAdImp", "banner ad download ad mark logo success");
    }
}
