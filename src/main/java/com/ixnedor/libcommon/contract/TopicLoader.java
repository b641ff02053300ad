/*
 * Loader contract: fetch one page of topics and report it through TopicCallback.
 */
package com.ixnedor.libcommon.contract;

import android.content.Context;

public interface TopicLoader {
    void load(Context context, int page, TopicCallback callback);
}
