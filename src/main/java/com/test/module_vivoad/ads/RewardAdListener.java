/*
 * Gets the SDK's reward-ad events for a VideoManager: it shows the ad once loaded, toasts on
 * failure, and on close posts message 6 through the manager's handler.
 */
package com.test.module_vivoad.ads;

import android.util.Log;

import com.test.module_vivoad.util.Logger;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

class RewardAdListener implements UnifiedVivoRewardVideoAdListener {
    final VideoManager manager;

    RewardAdListener(VideoManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdReady() {
        // Shows the ad as soon as it is ready, in whichever Activity VideoManager holds at that
        // moment.
        manager.rewardAd.showAd(manager.activity);
    }

    @Override
    public void onAdFailed(VivoAdError error) {
        Log.i("VideoManager", "onAdFailed:" + error.toString());
        manager.showToast("广告加载失败，请稍后重试。发生问题："+error.getMsg());
    }

    @Override
    public void onAdClick() {

    }

    @Override
    public void onAdShow() {

    }

    @Override
    public void onAdClose() {
        Logger.log("VideoManager", "广告关闭");
        // Uses the handler stored by load(), so AdHandler calls AdManager.onVideoClosed on that
        // handler's thread.
        manager.handler.sendEmptyMessage(6);
    }
}
