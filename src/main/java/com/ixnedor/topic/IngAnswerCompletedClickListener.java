/*
 * Sends debounced clicks on its view to TopicIngActivity.answer_completed;
 * DebouncingOnClickListener ignores rapid repeat clicks.
 */
package com.ixnedor.topic;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class IngAnswerCompletedClickListener extends DebouncingOnClickListener {

    final TopicIngActivity activity;

    IngAnswerCompletedClickListener(final TopicIngActivity topicIngActivity) {
        this.activity = topicIngActivity;
    }

    @Override
    public void doClick(View view) {
        activity.answer_completed();
    }
}
