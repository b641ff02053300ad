/*
 * Runs AdManager's message codes on the handler's thread: 5 starts a reward-video load, passing
 * this handler for later replies, and 6 reports a closed video.
 */
package com.test.module_vivoad.ads;

import android.os.Handler;
import android.os.Message;

class AdHandler extends Handler {
    final AdManager manager;

    AdHandler(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what){
            case 5: AdManager.videoManager.load(AdManager.handler); break;
            case 6: manager.onVideoClosed();break;
        }
    }
}
