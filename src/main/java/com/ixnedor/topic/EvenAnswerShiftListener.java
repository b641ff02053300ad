/*
 * On each animation frame, passes the animated integer and the row's current top to
 * TopicIngActivity.layoutView for every even-indexed answer row; OddAnswerShiftListener handles
 * the odd indices.
 */
package com.ixnedor.topic;

import android.animation.ValueAnimator;

import java.util.List;

class EvenAnswerShiftListener implements ValueAnimator.AnimatorUpdateListener {

    final TopicIngActivity activity;
    final List answers;

    EvenAnswerShiftListener(final TopicIngActivity activity, List answers) {
        this.activity = activity;
        this.answers = answers;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Integer values, or this cast fails.
        int value = (Integer) animation.getAnimatedValue();
        if (activity.rl_img_answers == null) {
            return;
        }
        // With 5 answers, rows 0, 2 and 4 are moved, so rl_img_answers needs at least 5 entries.
        for (int i = 0; i < answers.size(); i++) {
            if (i % 2 == 0) {
                activity.layoutView(activity.rl_img_answers[i], value, activity.rl_img_answers[i].getTop());
            }
        }
    }
}
