/*
 * Declares the same methods as SearchCallback, plus LoadListener, without extending it. An
 * implementer must therefore implement both interfaces to be passed as a search callback.
 */
package com.ixnedor.home.contract;

import java.util.List;

import com.ixnedor.libcommon.base.LoadListener;
import com.ixnedor.libcommon.model.TopicInfo;

public interface SearchView extends LoadListener {
    // 搜索
    void showSearchResults(List<TopicInfo> list);

    // 搜索分页加载
    void showSearchPage(List<TopicInfo> list, int minId);

    void showSearchError(String msg);

    void showSearchEmpty(String msg);
}
