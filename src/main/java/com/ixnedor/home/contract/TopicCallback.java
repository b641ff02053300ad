/*
 * Receives one page of topics with its minId, or an error message.
 */
package com.ixnedor.home.contract;

import java.util.List;

import com.ixnedor.libcommon.model.TopicInfo;

public interface TopicCallback {
    // 分页加载
    void showTopicPage(List<TopicInfo> list, int minId);

    void showTopicError(String msg);
}
