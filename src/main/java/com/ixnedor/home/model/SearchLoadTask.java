/*
 * Reads the search_r.json asset on a worker thread and hands its text to parseSearchResults, which
 * reports to the loader's callback.
 */
package com.ixnedor.home.model;

import com.ixnedor.libcommon.util.AssetUtils;

// 搜索加载任务
class SearchLoadTask implements Runnable {

    final SearchDataLoader loader;

    SearchLoadTask(SearchDataLoader loader) {this.loader= loader;}
    public void run()
    {
        String rel = AssetUtils.readAssetText(loader.context,"search_r.json");
        loader.parseSearchResults(rel);
    }
}
