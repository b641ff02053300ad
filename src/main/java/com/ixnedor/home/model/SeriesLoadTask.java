/*
 * Runnable that lets SeriesModel.loadSeriesPage run on a background thread, starting each load
 * with a new empty list that the recursive page walk fills from zero.
 */
package com.ixnedor.home.model;

import com.ixnedor.libcommon.model.TopicInfo;

import java.util.ArrayList;
import java.util.List;

class SeriesLoadTask implements Runnable {
    final SeriesModel model;
    private int seriesId;
    private int position;

    public SeriesLoadTask(SeriesModel model, int seriesId, int position) {
        this.model = model;
        this.seriesId = seriesId;
        this.position = position;
    }

    @Override
    public void run() {
        List<TopicInfo> topics = new ArrayList<>();
        model.loadSeriesPage(topics, seriesId, position);
    }
}
