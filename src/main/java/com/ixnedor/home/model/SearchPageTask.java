/*
 * Runs one keyword search on a worker thread with a fresh empty list. appendSearchResults
 * therefore starts its ten-result count from zero, at the id given as page.
 */
package com.ixnedor.home.model;

import com.ixnedor.libcommon.model.TopicInfo;

import java.util.ArrayList;
import java.util.List;

// 搜索分页加载任务
class SearchPageTask implements Runnable {
    final SearchDataLoader loader;
    private String keyword;
    private int page;

    public SearchPageTask(SearchDataLoader loader, String keyword, int page){
        this.loader = loader;
        this.keyword = keyword;
        this.page = page;
    }
    public void run()
    {
        List<TopicInfo> topics = new ArrayList<>();
        loader.appendSearchResults(topics, keyword, page);
    }
}
