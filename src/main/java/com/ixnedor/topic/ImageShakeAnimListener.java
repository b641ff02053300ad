package com.ixnedor.topic;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Chained after the text answers' shake: once it ends, the answer views of the current answers
 * become clickable.
 */
class ImageShakeAnimListener extends AnimatorListenerAdapter {

    final ImageShakeEndListener shakeListener;

    ImageShakeAnimListener(ImageShakeEndListener shakeListener) {
        this.shakeListener = shakeListener;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        TopicIngActivity activity = shakeListener.activity;
        // With no such views there is nothing to enable.
        if (activity.answerTexts == null) {
            return;
        }
        // One view per current answer, so answerTexts needs at least answers.size() entries.
        for (int i = 0; i < shakeListener.answers.size(); i++) {
            activity.answerTexts[i].setEnabled(true);
        }
    }
}
