/*
 * Runnable for ResultLoaderImpl that picks the asset file and entry from topicId and passes the
 * JSON and score to parseResult.
 */
package com.ixnedor.topic.loader;

import com.ixnedor.libcommon.model.TopicDetail;
import com.ixnedor.libcommon.util.AssetUtils;

import java.util.ArrayList;
import java.util.List;

class ResultTask implements Runnable {
    final ResultLoaderImpl loader;

    private int topicId;

    private int score;

    public ResultTask(ResultLoaderImpl loader, int topicId, int score) {
        this.loader = loader;
        this.topicId = topicId;
        this.score = score;
    }

    public void run() {
        // A fresh TopicDetail and image list are made on every run, so each load reports its own
        // objects.
        TopicDetail info = new TopicDetail();
        List<String> images = new ArrayList<>();

        // 由编号算出题库文件序号和文件内的题目序号
        int topicIndex = (this.topicId - 1000) / 10;
        // For example, topicId 1015 gives file index 1 and entry 5, so topic/topic1.json is read
        // and data[5] is used.
        int itemId = (this.topicId - 1000) % 10;

        String path = "topic/topic" + topicIndex + ".json";
        String json = AssetUtils.readAssetText(loader.context, path);

        loader.parseResult(info, images, json, itemId, this.score);
    }
}
