/*
 * Receives search outcomes: an initial result list, a page with the id of its last topic, an
 * error, or an empty-result message.
 */
package com.ixnedor.home.contract;

import java.util.List;

import com.ixnedor.libcommon.model.TopicInfo;

public interface SearchCallback {
    // 搜索
    void showSearchResults(List<TopicInfo> list);

    // 搜索分页加载
    void showSearchPage(List<TopicInfo> list, int minId);

    void showSearchError(String msg);

    void showSearchEmpty(String msg);
}
