package com.test.module_vivoad.ads;

import android.app.Activity;
import android.os.Handler;

import com.test.module_vivoad.util.Logger;

/**
 * Singleton that starts reward videos through a Handler; message 5 starts a load and message 6
 * reports the video closed.
 */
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
        AdManager.handler = new AdHandler(this);
    }

    public static AdManager getInstance(Activity a) {
        // The first Activity passed in is kept; later calls ignore their argument and return the
        // same instance.
        if(instance == null) instance = new AdManager(a);
        return instance;
    }

    public static void showVideo() {
        Logger.log(AdManager.class.getSimpleName(),"video");
        // Throws if getInstance has not run yet, because the handler is only created in the
        // constructor.
        handler.sendEmptyMessage(5);
    }

    public void onVideoClosed() {
        Logger.log(AdManager.class.getSimpleName(), "showVideoCloseAfterComplete");
        // Throws NullPointerException if setListener was never called.
        listener.onVideoClosed();
    }
}
