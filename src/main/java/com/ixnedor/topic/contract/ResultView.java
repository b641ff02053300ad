/*
 * Screen side of result loading: LoadListener plus showResult and showError.
 */
package com.ixnedor.topic.contract;

import com.ixnedor.libcommon.base.LoadListener;
import com.ixnedor.libcommon.model.TopicDetail;

public interface ResultView extends LoadListener {
    void showResult(TopicDetail result, int resultId);
    void showError(String why);
}
