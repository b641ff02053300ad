/*
 * Forwards a request for a topic's result, keyed by title id and score, to a ResultLoaderImpl and
 * sends the outcome back to a ResultView. loadTopic shows the loading indicator and passes this
 * presenter as the callback. showError and showResult then hide the indicator and hand the outcome
 * on. After cancel clears the view, each callback that still arrives passes its null check and
 * does nothing.
 */
package com.ixnedor.topic.presenter;

import android.content.Context;

import com.ixnedor.libcommon.model.TopicDetail;
import com.ixnedor.topic.contract.ResultCallback;
import com.ixnedor.topic.contract.ResultLoader;
import com.ixnedor.topic.contract.ResultView;
import com.ixnedor.topic.contract.TopicLoader;
import com.ixnedor.topic.loader.ResultLoaderImpl;

public class TopicCompletePresenter implements TopicLoader, ResultCallback {
    private String tag = TopicCompletePresenter.class.getSimpleName();
    private Context context;
    private ResultView view;
    private ResultLoader model;

    public TopicCompletePresenter(Context context, ResultView view) {
        this.context = context;
        this.view = view;
        model = new ResultLoaderImpl();
    }

    @Override
    public void loadTopic(Context context, int titleId, int score) {
        if (view != null) {
            view.showLoading();
        }
        // The context argument is passed to the loader, not the field stored by the constructor,
        // and this object becomes the loader's callback.
        model.load(context, titleId, score, this);
    }

    @Override
    public void showError(String s) {
        if (view != null) {
            view.hideLoading();
            view.showError(s);
        }
    }

    @Override
    public void showResult(TopicDetail topicDetail, int resultId) {
        if (view != null) {
            view.hideLoading();
            view.showResult(topicDetail, resultId);
        }
    }

    @Override
    public void cancel() {
        // The model is not told to stop, so a load already running still calls back later and
        // finds a null view.
        this.view = null;
    }
}
