/*
 * Once an earlier animation ends, runs a short settling animation on the answer rows and then
 * hands off to an AnswerAnimListener. It reads animStyle, the answer view arrays and delayMillis
 * from the shared TopicIngActivity. It adds one animator per entry in answers, so rl_img_answers
 * and fl_img_answers must each hold at least answers.size() views.
 */
package com.ixnedor.topic;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;

import java.util.List;

class AnswerShakeEndListener implements Animator.AnimatorListener {

    final TopicIngActivity activity;
    final List answers;

    AnswerShakeEndListener(final TopicIngActivity activity, List answers) {
        this.activity = activity;
        this.answers = answers;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // If img_answer_states is null, nothing is animated and no AnswerAnimListener is attached.
        if (activity.img_answer_states == null) {
            return;
        }
        AnimatorSet animatorSet = new AnimatorSet();
        // Each playTogether call adds animators with no ordering between calls, so every row in
        // the set starts at the same moment.
        if (activity.animStyle == 0) {
            for (int i = 0; i < answers.size(); i++) {
                if (i % 2 == 0) {
                    // Keyframes 20, 0, 6, 0 are spread evenly over the duration. Even rows snap in
                    // from 20 px right, rebound 6 px and settle. Odd rows mirror this from the
                    // left, so neighbouring rows move in opposite directions.
                    animatorSet.playTogether(ObjectAnimator.ofFloat(activity.rl_img_answers[i], "translationX", 20f, 0f, 6f, 0f));
                } else {
                    animatorSet.playTogether(ObjectAnimator.ofFloat(activity.rl_img_answers[i], "translationX", -20f, 0f, -6f, 0f));
                }
            }
        } else if (activity.animStyle == 1) {
            for (int i = 0; i < answers.size(); i++) {
                animatorSet.playTogether(ObjectAnimator.ofFloat(activity.fl_img_answers[i], "rotationY", -10f, 0f, 4f, 0f));
            }
        } else if (activity.animStyle == 2) {
            for (int i = 0; i < answers.size(); i++) {
                // Rows start 4% larger, return to normal size, pulse to 2% larger and settle.
                ObjectAnimator scaleX = ObjectAnimator.ofFloat(activity.rl_img_answers[i], "scaleX", 1.04f, 1f, 1.02f, 1f);
                ObjectAnimator scaleY = ObjectAnimator.ofFloat(activity.rl_img_answers[i], "scaleY", 1.04f, 1f, 1.02f, 1f);
                animatorSet.play(scaleX).with(scaleY);
            }
        }

        // The duration applies to every child animator. Any animStyle other than 0, 1 or 2 leaves
        // the set empty, but it is still started with the listener attached.
        animatorSet.setDuration(activity.delayMillis);
        animatorSet.addListener(new AnswerAnimListener(this));
        animatorSet.start();
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
