/*
 * Records tx_item_a_answer's width in slideWidth and then asks the presenter to load data for
 * titleId.
 */
package com.ixnedor.topic;

class IngAnswerLoadRunnable implements Runnable {

    final TopicIngActivity activity;

    IngAnswerLoadRunnable(final TopicIngActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // getWidth returns 0 before layout, so slideWidth is only meaningful when this runs after
        // the view has been laid out.
        activity.slideWidth = activity.tx_item_a_answer.getWidth();
        activity.presenter.load(activity.context, activity.titleId);
    }
}
