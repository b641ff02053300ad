/*
 * Handles taps on TopicCompleteActivity's recommendation list by logging the end-screen more click
 * and then opening the entrance screen for the tapped topic id.
 */
package com.ixnedor.topic;

import android.view.View;
import android.widget.AdapterView;

import com.ixnedor.libcommon.util.TrackEvents;

class CompleteItemClickListener implements AdapterView.OnItemClickListener {

    final TopicCompleteActivity activity;

    CompleteItemClickListener(final TopicCompleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        TrackEvents.getInstance(activity.context).trackTopicEndMoreClick();
        // position indexes items directly, so the list must show items in the same order with no
        // extra rows before them.
        activity.startEntranceActivity(activity.items.get(position).getTopicId());
    }
}
