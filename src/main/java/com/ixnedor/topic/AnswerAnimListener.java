package com.ixnedor.topic;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Chained after the image answers' shake: once it ends, the answer views of the current answers
 * become clickable.
 */
class AnswerAnimListener extends AnimatorListenerAdapter {

    final AnswerShakeEndListener shakeListener;

    AnswerAnimListener(AnswerShakeEndListener shakeListener) {
        this.shakeListener = shakeListener;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        TopicIngActivity activity = shakeListener.activity;
        // With no such views there is nothing to enable.
        if (activity.img_answer_states == null) {
            return;
        }
        // One view per current answer, so img_answer_states needs at least answers.size() entries.
        for (int i = 0; i < shakeListener.answers.size(); i++) {
            activity.img_answer_states[i].setEnabled(true);
        }
    }
}
