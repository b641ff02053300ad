/*
 * Sends debounced clicks on its view to TopicEntranceActivity.goToBack; DebouncingOnClickListener
 * ignores rapid repeat clicks.
 */
package com.ixnedor.topic;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class EntranceBackClickListener extends DebouncingOnClickListener {

    final TopicEntranceActivity activity;

    EntranceBackClickListener(final TopicEntranceActivity topicEntranceActivity) {
        this.activity = topicEntranceActivity;
    }

    @Override
    public void doClick(View view) {
        activity.goToBack();
    }
}
