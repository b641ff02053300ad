/*
 * Connects a HomeView to a HomeDataLoader. start requests the home screen and startAt requests one
 * page of topics, both passing this presenter as the callback. Each HomeCallback result is
 * forwarded to the view while one is attached. The loading indicator is shown by start and startAt
 * but hidden only by showEmpty and showTopics, so carousel, choice and hot results and their
 * errors leave it showing. stop detaches the view, after which callbacks do nothing.
 */
package com.ixnedor.home.presenter;

import android.content.Context;

import com.ixnedor.home.contract.HomeCallback;
import com.ixnedor.home.contract.HomeDataSource;
import com.ixnedor.home.contract.HomeView;
import com.ixnedor.home.contract.Refreshable;
import com.ixnedor.home.model.HomeDataLoader;
import com.ixnedor.libcommon.model.TopicInfo;

import java.util.List;

public class MoreTopicPresenter implements Refreshable, HomeCallback {
    private String tag = "MoreTopicPresenter";
    private Context context;
    private HomeView view;
    private HomeDataSource model;

    public MoreTopicPresenter(Context context, HomeView view) {
        this.context = context;
        this.view = view;
        model = new HomeDataLoader();
    }

    @Override
    public void start(Context context) {
        if (view != null)
            view.showLoading();
        // Results arrive through this presenter's HomeCallback methods.
        model.loadHome(context, this);
    }

    @Override
    public void startAt(Context context, int pageNo) {
        if (view != null)
            view.showLoading();
        model.loadTopic(context, pageNo, this);
    }

    @Override
    public void stop() {
        // Only detaches the view; start and startAt still reach the model afterwards, and their
        // results are ignored.
        view = null;
    }

    @Override
    public void showCarouselError(String message) {
        // Error callbacks for a section leave the loading indicator in place.
        if (view != null)
            view.showCarouselError(message);
    }

    @Override
    public void showChoiceError(String message) {
        if (view != null)
            view.showChoiceError(message);
    }

    @Override
    public void showHotError(String message) {
        if (view != null)
            view.showHotError(message);
    }

    @Override
    public void showEmpty(String message) {
        if (view != null) {
            view.hideLoading();
            view.showEmpty(message);
        }
    }

    @Override
    public void showCarousel(List<TopicInfo> topics) {
        if (view != null) {
            view.showCarousel(topics);
        }
    }

    @Override
    public void showChoice(List<TopicInfo> topic) {
        if (view != null) {
            view.showChoice(topic);
        }
    }

    @Override
    public void showHot(List<TopicInfo> topic) {
        if (view != null) {
            view.showHot(topic);
        }
    }


    @Override
    public void showTopics(List<TopicInfo> topics, int pageNo) {
        // A topic page is the result that ends the loading state for startAt.
        if (view != null) {
            view.hideLoading();
            view.showTopics(topics, pageNo);
        }
    }
}
