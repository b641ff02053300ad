/*
 * Loads and shows vivo reward videos for the most recently supplied Activity. load stores the
 * reply handler and builds a new ad for AdConfig.rewardPosId. It attaches the two listeners and
 * starts loading. RewardAdListener shows the ad when ready and posts back through the stored
 * handler on close, and both listeners use showToast for errors.
 */
package com.test.module_vivoad.ads;

import android.app.Activity;
import android.os.Handler;
import android.widget.Toast;

import com.test.module_vivoad.config.AdConfig;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

public class VideoManager  {

    final private String tag = VideoManager.class.getSimpleName();
    Activity activity;
    private static VideoManager instance;
    UnifiedVivoRewardVideoAd rewardAd;
    /**
     * Both listeners are made once per VideoManager and reused by every ad that load creates.
     */
    public UnifiedVivoRewardVideoAdListener adListener = new RewardAdListener(this);
    public MediaListener mediaListener = new RewardMediaListener(this);
    public Handler handler;

    public VideoManager(Activity activity) {
        this.activity = activity;
    }

    public static VideoManager getInstance(Activity a) {
        // Singleton keyed to the latest Activity, which is used for showing the ad and toasts.
        if(instance == null) instance = new VideoManager(a);
        instance.activity = a;
        return instance;
    }

    // 加载广告
    public void load(Handler handler) {
        // Must be set before loadAd, because closing the ad sends its message through this
        // handler.
        this.handler = handler;
        AdParams.Builder builder = new AdParams.Builder(AdConfig.rewardPosId);
        AdParams params = builder.build();
        // Each call replaces rewardAd with a new ad, so a second load before the first is shown
        // leaves the listener showing the newer one.
        rewardAd = new UnifiedVivoRewardVideoAd(activity, params, adListener);
        rewardAd.setMediaListener(mediaListener);
        rewardAd.loadAd();
    }

    void showToast(String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }
}
