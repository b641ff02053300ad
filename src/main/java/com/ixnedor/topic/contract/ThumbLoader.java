package com.ixnedor.topic.contract;

import android.content.Context;

/**
 * Loads the questions of a topic, and can be cancelled.
 */
public interface ThumbLoader {
    void load(Context context, int titleId);
    void cancel();
}
