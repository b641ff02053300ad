/*
 * Closes the banner when a feedback option is picked, reaching the ad through the click listener
 * that opened the dialog; the chosen option's value is not used.
 */
package com.vivo.ad.banner;

import com.vivo.ad.feedback.FeedbackListener;

class BannerCloseFeedbackListener implements FeedbackListener
{
    final BannerCloseClickListener clickListener;
    BannerCloseFeedbackListener(BannerCloseClickListener clickListener)
    {
        this.clickListener = clickListener;
    }
    @Override
    public void onFeedbackSelected(String feedback)
    {
        this.clickListener.bannerAd.isClosed = true;
        this.clickListener.bannerAd.reportAdClose(this.clickListener.bannerAd.adData);
    }
}
