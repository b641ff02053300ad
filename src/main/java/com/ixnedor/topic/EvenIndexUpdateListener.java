/*
 * Does the same frame work as the all-index listener, but only for even positions: with five
 * items, answer views 0, 2 and 4 get layoutView with the animated value and their own current top.
 */
package com.ixnedor.topic;

import android.animation.ValueAnimator;

import java.util.List;

class EvenIndexUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  final TopicIngActivity activity;

  final List items;

  EvenIndexUpdateListener(TopicIngActivity activity, List items) {
    this.activity = activity;
    this.items = items;
  }

  @Override public void onAnimationUpdate(ValueAnimator animator) {
    final int value = (int)animator.getAnimatedValue();
    if (null == activity.answerTexts) {
      return;
    }
    for (int i = 0; i < items.size(); i++) {
      if (i % 2 == 0) {
        activity.layoutView(activity.answerTexts[i], value, activity.answerTexts[i].getTop());
      }
    }
  }
}
