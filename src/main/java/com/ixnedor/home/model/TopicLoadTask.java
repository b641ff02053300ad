/*
 * Reads one topic file on a worker thread and passes it to parseTopic. Unlike the id arithmetic in
 * the loaders, minPage is used directly as the file number: for example, 3 reads
 * topic/topic3.json.
 */
package com.ixnedor.home.model;

import com.ixnedor.libcommon.util.AssetUtils;

// 专题载入任务
class TopicLoadTask implements Runnable {
    final HomeDataLoader loader;
    private int topicId;
    public TopicLoadTask(HomeDataLoader loader,int minPage){
        this.loader = loader;
        this.topicId = minPage;
    }
    public void run()
    {
        String topic = AssetUtils.readAssetText(loader.context,"topic/topic"+topicId+".json");
        loader.parseTopic(topic);
    }
}
