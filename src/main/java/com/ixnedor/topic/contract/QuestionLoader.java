/*
 * Starts loading a topic's questions, reporting through a QuestionCallback.
 */
package com.ixnedor.topic.contract;

import android.content.Context;

public interface QuestionLoader {
    void loadQuestions(Context context, int titleId, QuestionCallback callback);
}
