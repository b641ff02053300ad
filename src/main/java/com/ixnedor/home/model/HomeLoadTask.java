/*
 * Loads the home sections and then the first topic page on a worker thread, so the section
 * callbacks fire before any topics arrive.
 */
package com.ixnedor.home.model;

import com.ixnedor.libcommon.util.AssetUtils;

// 主页载入任务
class HomeLoadTask implements Runnable {
    final HomeDataLoader loader;

    HomeLoadTask(HomeDataLoader loader) {this.loader= loader;}
    public void run()
    {
        String rel = AssetUtils.readAssetText(loader.context,"home.json");
        loader.parseHome(rel);
        String topic = AssetUtils.readAssetText(loader.context,"topic/topic0.json");
        loader.parseTopic(topic);
    }
}
