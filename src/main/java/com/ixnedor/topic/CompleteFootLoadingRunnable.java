/*
 * Shows the loading footer row instead of the end row and clears loadingMore, so the next scroll
 * near the bottom can request another page.
 */
package com.ixnedor.topic;

import android.view.View;

class CompleteFootLoadingRunnable implements Runnable {

    final TopicCompleteActivity activity;

    CompleteFootLoadingRunnable(final TopicCompleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.loadingMore = false;
        activity.ll_foot_loading.setVisibility(View.VISIBLE);
        activity.ll_foot_end.setVisibility(View.GONE);
    }
}
