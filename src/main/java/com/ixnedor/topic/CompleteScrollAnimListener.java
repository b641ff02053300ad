/*
 * Scrolls TopicCompleteActivity's pullsv_tc vertically to each value an animator produces,
 * animating the scroll position frame by frame.
 */
package com.ixnedor.topic;

import android.animation.ValueAnimator;

class CompleteScrollAnimListener implements ValueAnimator.AnimatorUpdateListener {

    final TopicCompleteActivity activity;

    CompleteScrollAnimListener(final TopicCompleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Integer values, for example from ValueAnimator.ofInt; a float
        // animator fails this cast.
        int y = (int) animation.getAnimatedValue();
        if (activity.pullsv_tc != null) {
            activity.pullsv_tc.scrollTo(0, y);
        }
    }
}
