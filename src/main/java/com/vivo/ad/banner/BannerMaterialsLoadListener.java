/*
 * Handles the end of loading materials for one candidate ad item, the item given at construction.
 * On failure it reports the material request with result 0, passes a translated error to the
 * banner and fetches a backup for that item. On success, unless the banner has closed meanwhile,
 * it makes the item the current ad and takes its banner style. It then reports the loaded event
 * and result 1 and notifies the load callbacks.
 */
package com.vivo.ad.banner;

import com.vivo.ad.model.ADItemData;
import com.vivo.ad.model.AdConfig;
import com.vivo.ad.model.AdError;
import com.vivo.mobilead.model.Constants$AdEventType;
import com.vivo.mobilead.net.RequestTaskUtil$ADMaterialsLoadListener;
import com.vivo.mobilead.parser.ParserField$MediaSource;
import com.vivo.mobilead.util.ReportUtil;
import com.vivo.mobilead.util.ResponseBean;

class BannerMaterialsLoadListener implements RequestTaskUtil$ADMaterialsLoadListener {
    final ADItemData adData;
    final BannerAdImp bannerAd;
    BannerMaterialsLoadListener(BannerAdImp bannerAdImp, ADItemData adData)
    {
        bannerAd = bannerAdImp;
        this.adData = adData;
    }
    @Override
    public void onFail(AdError error, long duration)
    {
        ReportUtil.reportMaterialRequest("2", adData, 0);
        bannerAd.onAdFailed(bannerAd.translateMDLoadAdError(adData, error));
        bannerAd.fetchBackUp(adData);
    }
    @Override
    public void onSuccess(ADItemData loadedData)
    {
        // A banner closed while its materials loaded keeps its previous ad and reports nothing.
        if (bannerAd.isClosed)
        {
            return;
        }
        bannerAd.prevAdData = bannerAd.adData;
        bannerAd.adData = adData;
        // A missing config leaves the previous bannerStyle in place.
        AdConfig adConfig = bannerAd.adData.getAdConfig();
        if (adConfig != null) {
            bannerAd.bannerStyle = adConfig.getBannerStyle();
        }
        bannerAd.reportAdThirdPartyEvent(bannerAd.adData, Constants$AdEventType.LOADED);
        ReportUtil.reportMaterialRequest("2", adData, 1);
        bannerAd.onAdLoaded();
        if (bannerAd.extendCallback != null) {
            bannerAd.extendCallback.onAdLoad(new ResponseBean().setMediaSource(ParserField$MediaSource.VIVO).setSuccess(true).setId(bannerAd.adData.getAdId()).setToken(bannerAd.adData.getToken()).setShowPriority(bannerAd.adData.getShowPriority()).setReqId(bannerAd.adData.getRequestID()));
        }
    }
}
