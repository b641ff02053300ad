/*
 * Runnable for QuestionLoaderImpl that derives the asset file and entry index from topicId and
 * passes the raw JSON to parseQuestions.
 */
package com.ixnedor.topic.loader;

import com.ixnedor.libcommon.model.TopicGroup;
import com.ixnedor.libcommon.util.AssetUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the question list for a topic id from a topic asset file.
 */
class QuestionTask implements Runnable{
    final QuestionLoaderImpl loader;

    private int topicId;

    public QuestionTask(QuestionLoaderImpl loader, int topicId) {
        this.loader = loader;
        this.topicId = topicId;
    }

    public void run() {
        List<TopicGroup> items = new ArrayList<>();

        // The id is 1000 plus 10 times the file number plus the entry. For example, 1023 gives
        // topic/topic2.json and entry 3.
        int topicIndex = (this.topicId - 1000) / 10;
        int itemId = (this.topicId - 1000) % 10;

        String path = "topic/topic" + topicIndex + ".json";
        String json = AssetUtils.readAssetText(loader.context, path);

        loader.parseQuestions(items, json, itemId);
    }
}
