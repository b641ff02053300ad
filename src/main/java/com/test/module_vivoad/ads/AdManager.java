/*
 * Single entry point for reward videos. getInstance builds one AdManager with a VideoManager and
 * an AdHandler, and showVideo posts message 5 to that handler. The handler then loads the video,
 * and when the ad closes it routes message 6 back to onVideoClosed. onVideoClosed tells the
 * listener, if one was set.
 */
package com.test.module_vivoad.ads;

import android.app.Activity;
import android.os.Handler;

import com.test.module_vivoad.util.Logger;

public class AdManager {
    private static AdManager instance;
    static VideoManager videoManager;
    static Handler handler;
    private static Activity activity;
    private AdListener listener;

    public void setListener(AdListener listener) {
        this.listener = listener;
    }

    private AdManager(Activity activity) {
        AdManager.activity = activity;
        AdManager.videoManager = VideoManager.getInstance(activity);
        // Handler() binds to the Looper of the thread creating the first instance, so loads and
        // close reports run there.
        AdManager.handler = new AdHandler(this);
    }

    public static AdManager getInstance(Activity a) {
        // One instance, handed the latest Activity, so videos show in the screen that asks for
        // them.
        if(instance == null) instance = new AdManager(a);
        AdManager.activity = a;
        AdManager.videoManager = VideoManager.getInstance(a);
        return instance;
    }

    /**
     * Static and uses the static handler, so getInstance must have been called once first, or
     * handler is still null.
     */
    public static void showVideo() {
        Logger.log(AdManager.class.getSimpleName(),"video");
        handler.sendEmptyMessage(5);
    }

    public void onVideoClosed() {
        Logger.log(AdManager.class.getSimpleName(), "showVideoCloseAfterComplete");
        // Nobody is told if setListener was never called.
        if (listener != null) listener.onVideoClosed();
    }
}
