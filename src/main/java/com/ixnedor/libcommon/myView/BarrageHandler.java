package com.ixnedor.libcommon.myView;

import android.os.Handler;
import android.os.Message;

/**
 * Adds one comment per message and reschedules itself while running is true, so a message sent by
 * start() keeps the loop going.
 */
class BarrageHandler extends Handler {
    final BarrageView barrageView;

    BarrageHandler(BarrageView barrageView){
        this.barrageView = barrageView;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (barrageView.running) {
            barrageView.addComment();
            int time = (int) (2000 + 3001 * Math.random()); //随机间隔 2~5秒
            // start() drops a message still queued, so only one loop runs.
            sendEmptyMessageDelayed(0, time);
        }
    }
}
