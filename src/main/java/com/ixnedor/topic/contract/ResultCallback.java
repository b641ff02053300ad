/*
 * Receives the matched result detail and its id, or an error message.
 */
package com.ixnedor.topic.contract;

import com.ixnedor.libcommon.model.TopicDetail;

public interface ResultCallback {
    void showResult(TopicDetail result, int resultId);
    void showError(String why);
}
