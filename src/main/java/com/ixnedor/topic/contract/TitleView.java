/*
 * Screen side of title loading: LoadListener plus showTitle and showError.
 */
package com.ixnedor.topic.contract;

import com.ixnedor.libcommon.base.LoadListener;
import com.ixnedor.libcommon.model.TopicInfo;

public interface TitleView extends LoadListener{
    void showTitle(TopicInfo topicInfo);
    void showError(String why);
}
