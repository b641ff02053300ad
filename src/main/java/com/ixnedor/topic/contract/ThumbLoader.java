package com.ixnedor.topic.contract;

import android.content.Context;

/**
 * Loads a thumbnail for a path id, and can be cancelled.
 */
public interface ThumbLoader {
    void load(Context context, int pathId);
    void cancel();
}
