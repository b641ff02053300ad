/*
 * Receives a loaded TopicInfo header, or an error message on failure.
 */
package com.ixnedor.topic.contract;

import com.ixnedor.libcommon.model.TopicInfo;

public interface TitleCallback {
    void showTitle(TopicInfo topicInfo);
    void showError(String why);
}
