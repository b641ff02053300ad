package com.ixnedor.topic.contract;

import android.content.Context;

/**
 * Loads the result a score gives in a topic, and can be cancelled.
 */
public interface TopicLoader {
    void loadTopic(Context context, int titleId, int score);
    void cancel();
}
