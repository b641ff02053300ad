/*
 * Sends debounced clicks on its view to TopicIngActivity.answer_root; DebouncingOnClickListener
 * ignores rapid repeat clicks.
 */
package com.ixnedor.topic;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class IngAnswerRootClickListener extends DebouncingOnClickListener {

    final TopicIngActivity activity;

    IngAnswerRootClickListener(final TopicIngActivity topicIngActivity) {
        this.activity = topicIngActivity;
    }

    @Override
    public void doClick(View view) {
        activity.answer_root();
    }
}
