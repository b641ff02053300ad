/*
 * Loads a topic's title information for an entrance screen. load shows the loading indicator and
 * asks a TitleLoaderImpl for the title with this presenter as the callback. showTitle and
 * showError hide the indicator and pass the result to the TitleView. cancel detaches the view, so
 * callbacks that arrive later are dropped.
 */
package com.ixnedor.topic.presenter;

import android.content.Context;

import com.ixnedor.libcommon.model.TopicInfo;
import com.ixnedor.topic.contract.CoverLoader;
import com.ixnedor.topic.contract.TitleCallback;
import com.ixnedor.topic.contract.TitleLoader;
import com.ixnedor.topic.contract.TitleView;
import com.ixnedor.topic.loader.TitleLoaderImpl;

public class TopicEntrancePresenter implements CoverLoader, TitleCallback {
    private String tag = TopicEntrancePresenter.class.getSimpleName();
    private Context context;
    private TitleView view;
    private TitleLoader model;

    public TopicEntrancePresenter(Context context, TitleView view) {
        this.context = context;
        this.view = view;
        this.model = new TitleLoaderImpl();
    }

    @Override
    public void cancel() {
        this.view = null;
    }

    @Override
    public void showError(String s) {
        // Reading view once into a local means a cancel() that runs between the null check and the
        // two calls cannot leave them calling on null.
        TitleView current = view;
        if (current != null) {
            current.hideLoading();
            current.showError(s);
        }
    }

    @Override
    public void showTitle(TopicInfo info) {
        TitleView current = view;
        if (current != null) {
            current.hideLoading();
            current.showTitle(info);
        }
    }

    @Override
    public void load(Context context, int titleId) {
        // Unlike the callbacks, this reads the field twice, so it relies on cancel not running at
        // the same time.
        if (view != null) {
            view.showLoading();
        }
        model.loadTitle(context, titleId, this);
    }
}
