/*
 * Handles a tap on the banner's close control in one of two ways: it opens a feedback dialog whose
 * selection later closes the ad, or it closes the ad at once.
 */
package com.vivo.ad.banner;

import android.view.View;

import com.vivo.ad.feedback.FeedbackDialog;
import com.vivo.mobilead.listener.ViewClickListener;

class BannerCloseClickListener extends ViewClickListener
{
    final BannerAdImp bannerAd;
    BannerCloseClickListener(BannerAdImp bannerAdImp)
    {
        bannerAd = bannerAdImp;
    }
    @Override
    public void onViewClick(View view)
    {
        // With feedback options the ad closes once one is chosen; otherwise it closes at once
        if ((this.bannerAd.adData.getFeedbacks() != null) && (this.bannerAd.adData.getFeedbacks().size() > 0))
        {
            new FeedbackDialog(bannerAd.mContext).setSourceAppend(bannerAd.mSourceAppend).setAdItemData(bannerAd.adData).setFeedbackListener(new BannerCloseFeedbackListener(this)).show();
            return;
        }
        // Setting isClosed before the report makes both the attach handler and the refresh
        // runnable stop fetching.
        this.bannerAd.isClosed = true;
        this.bannerAd.reportAdClose(this.bannerAd.adData);
    }
}
