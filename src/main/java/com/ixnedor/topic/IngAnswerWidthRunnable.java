/*
 * Stores rl_item_a_answer's laid-out width as slideDistance. Run before layout, getWidth gives 0.
 */
package com.ixnedor.topic;

class IngAnswerWidthRunnable implements Runnable {

    final TopicIngActivity activity;

    IngAnswerWidthRunnable(final TopicIngActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.slideDistance = activity.rl_item_a_answer.getWidth();
    }
}
