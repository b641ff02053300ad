/*
 * Switches TopicCompleteActivity's list footer to its end row and clears loadingMore, so
 * CompleteScrollListener may call loadNextPage again.
 */
package com.ixnedor.topic;

import android.view.View;

class CompleteFootEndRunnable implements Runnable {

    final TopicCompleteActivity activity;

    CompleteFootEndRunnable(final TopicCompleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.loadingMore = false;
        activity.ll_foot_loading.setVisibility(View.GONE);
        activity.ll_foot_end.setVisibility(View.VISIBLE);
    }
}
