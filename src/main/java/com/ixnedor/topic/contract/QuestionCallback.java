/*
 * Receives a parsed question list, or an error message on failure.
 */
package com.ixnedor.topic.contract;

import com.ixnedor.libcommon.model.TopicGroup;

import java.util.List;

public interface QuestionCallback {
    void showQuestions(List<TopicGroup> questions);
    void showError(String why);
}
