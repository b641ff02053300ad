/*
 * On each animation frame, passes the animator's int value and each answer view's current top to
 * TopicIngActivity.layoutView for the first items.size() answer views. Frames that arrive while
 * answerTexts is null are skipped.
 */
package com.ixnedor.topic;

import android.animation.ValueAnimator;

import java.util.List;

class AllIndexUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  final TopicIngActivity activity;

  final List items;

  AllIndexUpdateListener(TopicIngActivity activity, List items) {
    this.activity = activity;
    this.items = items;
  }

  @Override public void onAnimationUpdate(ValueAnimator animator) {
    final int value = (int)animator.getAnimatedValue();
    if (null == activity.answerTexts) {
      return;
    }

    for (int i = 0; i < items.size(); i++) {
      activity.layoutView(activity.answerTexts[i], value, activity.answerTexts[i].getTop());
    }
  }
}
