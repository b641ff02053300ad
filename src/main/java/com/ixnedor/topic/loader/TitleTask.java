/*
 * Runnable for TitleLoaderImpl that builds a fresh TopicInfo, derives the asset file and entry
 * from topicId, and passes the JSON to parseTitle.
 */
package com.ixnedor.topic.loader;

import com.ixnedor.libcommon.model.TopicInfo;
import com.ixnedor.libcommon.util.AssetUtils;

/**
 * Reads the title info for a topic id from a topic asset file.
 */
class TitleTask implements Runnable{
    final TitleLoaderImpl loader;

    private int topicId;

    public TitleTask(TitleLoaderImpl loader, int topicId) {
        this.loader = loader;
        this.topicId = topicId;
    }

    public void run() {
        TopicInfo topicInfo = new TopicInfo();

        // For example, topicId 1041 gives topic/topic4.json and entry 1, read as data[1].
        int topicIndex = (this.topicId - 1000) / 10;
        int itemId = (this.topicId - 1000) % 10;

        String path = "topic/topic" + topicIndex + ".json";
        String json = AssetUtils.readAssetText(loader.context, path);

        loader.parseTitle(topicInfo, json, itemId);
    }
}
