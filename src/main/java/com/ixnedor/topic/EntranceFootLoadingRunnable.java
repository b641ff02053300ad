/*
 * Shows the loading footer row instead of the end row and clears loadingMore, so the next scroll
 * near the bottom can call loadNextPage.
 */
package com.ixnedor.topic;

import android.view.View;

class EntranceFootLoadingRunnable implements Runnable {

    final TopicEntranceActivity activity;

    EntranceFootLoadingRunnable(final TopicEntranceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.loadingMore = false;
        activity.ll_foot_loading.setVisibility(View.VISIBLE);
        activity.ll_foot_end.setVisibility(View.GONE);
    }
}
