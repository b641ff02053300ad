/*
 * Item-click handler for the series list: it logs a series event carrying the series title, then
 * opens the topic entrance for the topic at the clicked position in topics.
 */
package com.ixnedor.home.ui;

import android.view.View;
import android.widget.AdapterView;

import com.ixnedor.libcommon.util.TrackEvents;

class SeriesItemClickListener implements AdapterView.OnItemClickListener {

    final SeriesActivity seriesActivity;


    SeriesItemClickListener(SeriesActivity activity) {
        seriesActivity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        //事件统计
        TrackEvents.getInstance(seriesActivity.context).trackSeriesMore(seriesActivity.seriesTitle);
        //进入测试流程
        seriesActivity.openTopicEntrance(seriesActivity.topics.get(position).getTopicId());
    }
}
