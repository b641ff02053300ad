/*
 * Runnable that reads the asset "topic/topic<page>.json" through the fetcher's context and passes
 * the text to parseTopics on the same background thread; for example, page 2 reads
 * topic/topic2.json.
 */
package com.ixnedor.libcommon.topic;

import com.ixnedor.libcommon.util.AssetUtils;

class FetchTask implements Runnable {
    final TopicFetcher fetcher;
    private int page;

    public FetchTask(TopicFetcher fetcher, int page) {
        this.fetcher = fetcher;
        this.page = page;
    }

    @Override
    public void run() {
        String data = AssetUtils.readAssetText(fetcher.context, "topic/topic" + page + ".json");
        fetcher.parseTopics(data);
    }
}
