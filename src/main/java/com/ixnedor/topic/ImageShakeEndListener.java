/*
 * When an earlier animation ends, runs a short settling animation on the answer text views and
 * then hands off to an ImageShakeAnimListener. It reads animStyle, answerTexts and delayMillis
 * from the shared TopicIngActivity. It adds one animator per entry in answers, so answerTexts must
 * hold at least answers.size() views.
 */
package com.ixnedor.topic;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;

import java.util.List;

class ImageShakeEndListener implements Animator.AnimatorListener {

    final TopicIngActivity activity;
    final List answers;

    ImageShakeEndListener(final TopicIngActivity activity, List answers) {
        this.activity = activity;
        this.answers = answers;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // If answerTexts is null, nothing is animated and no ImageShakeAnimListener is attached.
        if (activity.answerTexts == null) {
            return;
        }
        AnimatorSet animatorSet = new AnimatorSet();
        if (activity.animStyle == 0) {
            for (int i = 0; i < answers.size(); i++) {
                if (i % 2 == 0) {
                    // Keyframes 20, 0, 6, 0 are spread evenly over the duration. Even texts snap
                    // in from 20 px right and rebound 6 px, while odd texts mirror this from the
                    // left.
                    animatorSet.playTogether(ObjectAnimator.ofFloat(activity.answerTexts[i], "translationX", 20f, 0f, 6f, 0f));
                } else {
                    animatorSet.playTogether(ObjectAnimator.ofFloat(activity.answerTexts[i], "translationX", -20f, 0f, -6f, 0f));
                }
            }
        } else if (activity.animStyle == 1) {
            for (int i = 0; i < answers.size(); i++) {
                // In style 1 every text shifts from the left with the same -20, 0, -6, 0
                // keyframes.
                animatorSet.playTogether(ObjectAnimator.ofFloat(activity.answerTexts[i], "translationX", -20f, 0f, -6f, 0f));
            }
        } else if (activity.animStyle == 2) {
            for (int i = 0; i < answers.size(); i++) {
                // Texts start 4% larger, settle, pulse to 2% larger and return to normal size, all
                // together.
                ObjectAnimator scaleX = ObjectAnimator.ofFloat(activity.answerTexts[i], "scaleX", 1.04f, 1f, 1.02f, 1f);
                ObjectAnimator scaleY = ObjectAnimator.ofFloat(activity.answerTexts[i], "scaleY", 1.04f, 1f, 1.02f, 1f);
                animatorSet.play(scaleX).with(scaleY);
            }
        }

        // The duration applies to each child. Any animStyle other than 0, 1 or 2 starts an empty
        // set that still carries the listener.
        animatorSet.setDuration(activity.delayMillis);
        animatorSet.addListener(new ImageShakeAnimListener(this));
        animatorSet.start();
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
