/*
 * Runs on the adapter's Timer thread and only posts message 2, so the page change itself happens
 * on the handler's looper thread.
 */
package com.ixnedor.home.adapter;

import java.util.TimerTask;

class AutoScrollTask extends TimerTask {
    final MainPagerAdapter owner;

    AutoScrollTask(MainPagerAdapter adapter) {
        owner = adapter;
    }

    @Override
    public void run() {
        owner.handler.sendEmptyMessage(2);
    }
}
