package com.ixnedor.topic.contract;

import android.content.Context;

/**
 * Loads one page of a topic, and can be cancelled.
 */
public interface TopicLoader {
    void loadTopic(Context context, int id, int pageIdx);
    void cancel();
}
