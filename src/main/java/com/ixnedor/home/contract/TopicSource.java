/*
 * Declares attaching a context, loading a topic page by id from minId, and releasing resources.
 */
package com.ixnedor.home.contract;

import android.content.Context;

public interface TopicSource {
    // 引入Context
    void attach(Context context);

    void loadTopicPage(Context context, String topicId, int minId);

    void release();
}
