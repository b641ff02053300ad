/*
 * Loads the question groups for a title and shows them in a QuestionView. load turns on the
 * loading indicator and asks a QuestionLoaderImpl for the list, passing this presenter as the
 * callback. showQuestions and showError hide the indicator and pass the list or message on. cancel
 * sets the view to null, and each callback checks for that first.
 */
package com.ixnedor.topic.presenter;

import android.content.Context;

import com.ixnedor.libcommon.model.TopicGroup;
import com.ixnedor.topic.contract.QuestionCallback;
import com.ixnedor.topic.contract.QuestionLoader;
import com.ixnedor.topic.contract.QuestionView;
import com.ixnedor.topic.contract.ThumbLoader;
import com.ixnedor.topic.loader.QuestionLoaderImpl;

import java.util.List;

public class TopicIngPresenter implements ThumbLoader, QuestionCallback {
    private String tag = TopicIngPresenter.class.getSimpleName();
    private Context context;
    private QuestionView view;
    private QuestionLoader model;

    public TopicIngPresenter(Context context, QuestionView view) {
        this.context = context;
        this.view = view;
        this.model = new QuestionLoaderImpl();
    }

    @Override
    public void load(Context context, int titleId) {
        if (view != null) {
            view.showLoading();
        }
        // The result arrives through showQuestions or showError, and only they hide the indicator
        // shown above.
        model.loadQuestions(context, titleId, this);
    }

    @Override
    public void showError(String s) {
        if (view != null) {
            view.hideLoading();
            view.showError(s);
        }
    }

    @Override
    public void showQuestions(List<TopicGroup> list) {
        if (view != null) {
            view.hideLoading();
            view.showQuestions(list);
        }
    }

    @Override
    public void cancel() {
        // Only the view is dropped; the model is left running and its reply is ignored.
        this.view = null;
    }
}
