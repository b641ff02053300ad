/*
 * Connects a topic list view to a topic loader. loadTopics shows the loading state and asks a
 * TopicFetcher for one page, passing this presenter as the callback. The loader answers through
 * onSuccess or onFailure, which hide loading and then show either the list with its total or a
 * message. After clearTopics the view reference is null, so later loads and callbacks still run
 * but change nothing on screen.
 */
package com.ixnedor.libcommon.presenter;

import android.content.Context;

import com.ixnedor.libcommon.model.TopicInfo;
import com.ixnedor.libcommon.contract.TopicCallback;
import com.ixnedor.libcommon.contract.TopicListView;
import com.ixnedor.libcommon.contract.TopicLoader;
import com.ixnedor.libcommon.contract.TopicView;
import com.ixnedor.libcommon.topic.TopicFetcher;

import java.util.List;

public class MoreTopicPresenter implements TopicView, TopicCallback {
    private String tag = "MoreTopicPresenter";
    private Context context;
    private TopicLoader loader;
    private TopicListView view;

    public MoreTopicPresenter(Context context, TopicListView view) {
        this.context = context;
        this.view = view;
        loader = new TopicFetcher();
    }

    @Override
    public void loadTopics(Context context, int page) {
        if (view != null) {
            view.showLoading();
        }
        // The context used here is the one passed to this call, not the one stored by the
        // constructor.
        loader.load(context, page, this);
    }

    @Override
    public void clearTopics() {
        view = null;
    }

    @Override
    public void onFailure(String msg) {
        // Callbacks may arrive after clearTopics, so each one reads the view once and checks it
        // before touching it.
        TopicListView current = view;
        if (current != null) {
            current.hideLoading();
            current.showMessage(msg);
        }
    }

    @Override
    public void onSuccess(List<TopicInfo> topicList, int total) {
        TopicListView current = view;
        if (current != null) {
            current.hideLoading();
            current.showList(topicList, total);
        }

    }

}
