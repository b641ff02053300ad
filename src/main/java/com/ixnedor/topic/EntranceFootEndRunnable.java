/*
 * Shows TopicEntranceActivity's end footer row instead of the loading row and clears loadingMore,
 * so EntranceScrollListener may page again.
 */
package com.ixnedor.topic;

import android.view.View;

class EntranceFootEndRunnable implements Runnable {

    final TopicEntranceActivity activity;

    EntranceFootEndRunnable(final TopicEntranceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.loadingMore = false;
        activity.ll_foot_loading.setVisibility(View.GONE);
        activity.ll_foot_end.setVisibility(View.VISIBLE);
    }
}
