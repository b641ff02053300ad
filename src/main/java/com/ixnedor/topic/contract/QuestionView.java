/*
 * Screen side of question loading: LoadListener plus the same showQuestions and showError pair.
 */
package com.ixnedor.topic.contract;

import com.ixnedor.libcommon.base.LoadListener;
import com.ixnedor.libcommon.model.TopicGroup;

import java.util.List;

public interface QuestionView extends LoadListener{
    void showQuestions(List<TopicGroup> questions);
    void showError(String why);
}
