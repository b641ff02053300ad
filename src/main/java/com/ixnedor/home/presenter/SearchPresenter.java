/*
 * Connects a SearchView to a SearchDataLoader. attach requests the search home data, and
 * loadTopicPage requests one page of results for a tag. Both show the loading indicator and pass
 * this presenter as the callback. Every SearchCallback method hides the indicator before
 * forwarding to the view, so any result or error ends the loading state. release detaches the
 * view, after which callbacks do nothing.
 */
package com.ixnedor.home.presenter;

import android.content.Context;

import com.ixnedor.home.contract.SearchCallback;
import com.ixnedor.home.contract.SearchDataSource;
import com.ixnedor.home.contract.SearchView;
import com.ixnedor.home.contract.TopicSource;
import com.ixnedor.home.model.SearchDataLoader;
import com.ixnedor.libcommon.model.TopicInfo;

import java.util.List;

public class SearchPresenter implements TopicSource, SearchCallback {
    private String tag = "SearchPresenter";
    private Context context;
    private SearchView view;
    private SearchDataSource model;

    public SearchPresenter(Context context, SearchView view) {
        this.context = context;
        this.view = view;
        model = new SearchDataLoader();
    }

    @Override
    public void attach(Context context) {
        if (view != null)
            view.showLoading();
        model.loadSearchHome(context, this);
    }

    @Override
    public void loadTopicPage(Context context, String tag, int pageNo) {
        if (view != null)
            view.showLoading();
        // The tag parameter shadows the tag field, so the caller's value is what reaches the
        // model.
        model.loadSearchPage(context, tag, pageNo, this);
    }

    @Override
    public void release() {
        // Later model results are still delivered here but skip the view.
        view = null;
    }

    @Override
    public void showSearchError(String message) {
        if (view != null) {
            view.hideLoading();
            view.showSearchError(message);
        }
    }

    @Override
    public void showSearchResults(List<TopicInfo> results) {
        if (view != null) {
            view.hideLoading();
            view.showSearchResults(results);
        }
    }

    @Override
    public void showSearchEmpty(String message) {
        if (view != null) {
            view.hideLoading();
            view.showSearchEmpty(message);
        }
    }

    @Override
    public void showSearchPage(List<TopicInfo> topics, int pageNo) {
        if (view != null) {
            view.hideLoading();
            view.showSearchPage(topics, pageNo);
        }
    }
}
