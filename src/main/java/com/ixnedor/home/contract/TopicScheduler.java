/*
 * Declares loading a topic page for a list position, and releasing resources.
 */
package com.ixnedor.home.contract;

import android.content.Context;

public interface TopicScheduler {
    void loadTopicAt(Context context, int minPage, int position);

    void release();
}
