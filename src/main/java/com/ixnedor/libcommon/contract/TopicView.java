/*
 * Contract for asking for a page of topics and clearing the topics shown.
 */
package com.ixnedor.libcommon.contract;

import android.content.Context;

public interface TopicView {
    void loadTopics(Context context, int page);

    void clearTopics();
}
