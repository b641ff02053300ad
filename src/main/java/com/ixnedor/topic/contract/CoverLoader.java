package com.ixnedor.topic.contract;

import android.content.Context;

/**
 * Loads a cover for a path id, and can be cancelled.
 */
public interface CoverLoader {
    void load(Context context, int pathId);
    void cancel();
}
