/*
 * Connects a ChoiceView to a SeriesModel. loadTopicAt shows loading and starts an asynchronous
 * series load. The model calls back on its worker thread with a page or an error, and both paths
 * hide loading first. release detaches the view.
 */
package com.ixnedor.home.presenter;

import android.content.Context;

import com.ixnedor.home.contract.ChoiceView;
import com.ixnedor.home.contract.RecommendSource;
import com.ixnedor.home.contract.TopicCallback;
import com.ixnedor.home.contract.TopicScheduler;
import com.ixnedor.home.model.SeriesModel;
import com.ixnedor.libcommon.model.TopicInfo;

import java.util.List;

public class SeriesPresenter implements TopicScheduler, TopicCallback {
    private String tag = "SeriesPresenter";
    private Context context;
    private ChoiceView view;
    private RecommendSource model;

    public SeriesPresenter(Context context, ChoiceView view) {
        this.context = context;
        this.view = view;
        model = new SeriesModel();
    }

    @Override
    public void loadTopicAt(Context context, int type, int position) {
        if (view != null)
            view.showLoading();
        model.loadRecommend(context, type, position, this);
    }

    @Override
    public void release() {
        view = null;
    }

    @Override
    public void showTopicError(String message) {
        // The view is read once into a local so that a release on another thread between the null
        // check and the calls cannot cause a null dereference.
        ChoiceView current = view;
        if (current != null) {
            current.hideLoading();
            current.showChoiceError(message);
        }
    }

    @Override
    public void showTopicPage(List<TopicInfo> topics, int position) {
        ChoiceView current = view;
        if (current != null) {
            current.hideLoading();
            // The position here is the id of the last topic in the page.
            current.showChoicePage(topics, position);
        }
    }
}
