/*
 * View contract, extending LoadListener, that shows a page of topics or a message string.
 */
package com.ixnedor.libcommon.contract;

import java.util.List;

import com.ixnedor.libcommon.base.LoadListener;
import com.ixnedor.libcommon.model.TopicInfo;

public interface TopicListView extends LoadListener {
    void showList(List<TopicInfo> topics, int i);

    void showMessage(String str);
}
