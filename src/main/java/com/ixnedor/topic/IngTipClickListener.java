/*
 * Forwards taps to toggleTip through DebouncingOnClickListener, so a quick second tap is ignored
 * instead of toggling the tip straight back.
 */
package com.ixnedor.topic;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced tap, passed to toggleTip().
 */
final class IngTipClickListener extends DebouncingOnClickListener {

    final TopicIngActivity activity;

    IngTipClickListener(final TopicIngActivity topicIngActivity) {
        this.activity = topicIngActivity;
    }

    @Override
    public void doClick(View view) {
        activity.toggleTip();
    }
}
