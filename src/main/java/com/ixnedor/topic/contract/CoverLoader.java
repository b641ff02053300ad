package com.ixnedor.topic.contract;

import android.content.Context;

/**
 * Loads the title info of a topic, and can be cancelled.
 */
public interface CoverLoader {
    void load(Context context, int titleId);
    void cancel();
}
