/*
 * Listener for paged choice lists: it receives a page of topics with its minId, or an error
 * message.
 */
package com.ixnedor.home.contract;

import java.util.List;

import com.ixnedor.libcommon.base.LoadListener;
import com.ixnedor.libcommon.model.TopicInfo;

public interface ChoiceView extends LoadListener {
    // 分页加载
    void showChoicePage(List<TopicInfo> list, int minId);

    void showChoiceError(String msg);
}
