/*
 * Click listener bound to a TopicCompleteActivity that calls its goToFinish, which finishes the
 * activity; butterknife's debouncing base class invokes doClick.
 */
package com.ixnedor.topic;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class GoToFinishClickListener extends DebouncingOnClickListener {
  final TopicCompleteActivity activity;

  GoToFinishClickListener(TopicCompleteActivity activity) {
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.goToFinish();
  }
}
