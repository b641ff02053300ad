/*
 * Watches video playback for a reward ad: it logs completion and shows a toast on a playback
 * error; the other playback events do nothing.
 */
package com.test.module_vivoad.ads;

import android.util.Log;

import com.test.module_vivoad.util.Logger;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;

class RewardMediaListener implements MediaListener {
    final VideoManager manager;

    RewardMediaListener(VideoManager manager) {
        this.manager = manager;
    }

    @Override
    public void onVideoStart() {
    }

    @Override
    public void onVideoPause() {
    }

    @Override
    public void onVideoPlay() {
    }

    @Override
    public void onVideoCompletion() {
        Logger.log("VideoManager", "视频播放完成");
    }

    @Override
    public void onVideoError(VivoAdError error) {
        Log.i("VideoManager", "onVideoError:" + error.toString());
        // The toast goes to the manager's current Activity, shown with Toast.LENGTH_SHORT.
        manager.showToast("视频播放错误");
    }
}
