/*
 * Handles series-screen messages by msg.what. 1001 shows the error text from msg.obj and hides
 * loading. 1003 builds and attaches the topic adapter, then shows the loading footer. 1004 reloads
 * the adapter with topics, and when it finds no adapter but topics exist, it queues 1003 to build
 * one.
 */
package com.ixnedor.home.ui;

import android.os.Handler;
import android.os.Message;

import com.ixnedor.libcommon.adapter.TopicAdapter;
import com.ixnedor.libcommon.model.TopicInfo;
import com.ixnedor.libcommon.util.ToastUtil;

import java.util.ArrayList;

class SeriesHandler extends Handler {

    final SeriesActivity seriesActivity;


    SeriesHandler(SeriesActivity activity) {
        seriesActivity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1001:
                // 获取数据失败
                ToastUtil.showToast(seriesActivity.context,
                        (String) msg.obj);
                seriesActivity.hideLoadingOnUi();
                break;

            case 1003:
                // 系列话题
                seriesActivity.topicAdapter = new TopicAdapter(seriesActivity.context, seriesActivity.topics);
                seriesActivity.listview_series.setAdapter(seriesActivity.topicAdapter);
                seriesActivity.showLoadingOnUi();
                break;

            case 1004:
                if (seriesActivity.topicAdapter != null) {
                    seriesActivity.isLoadingMore = false;
                    // Clearing isLoadingMore lets the scroll listener fetch the next page, and the
                    // cast requires topics to be an ArrayList.
                    seriesActivity.topicAdapter.setTopics((ArrayList<TopicInfo>) seriesActivity.topics);
                }else if(seriesActivity.topicAdapter==null&&seriesActivity.topics.size()>0){
                    seriesActivity.handler.sendEmptyMessage(1003);
                }
                break;

            default:
                break;
        }
    }

}
