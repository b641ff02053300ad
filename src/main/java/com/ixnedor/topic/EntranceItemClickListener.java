/*
 * Handles taps on TopicEntranceActivity's recommendation list by logging the entry-screen more
 * click and then opening the entrance screen for the tapped topic id.
 */
package com.ixnedor.topic;

import android.view.View;
import android.widget.AdapterView;

import com.ixnedor.libcommon.util.TrackEvents;

class EntranceItemClickListener implements AdapterView.OnItemClickListener {

    final TopicEntranceActivity activity;

    EntranceItemClickListener(final TopicEntranceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        TrackEvents.getInstance(activity.context).trackTopicEntryMoreClick();
        // position indexes topics directly, so the list must show topics in the same order with no
        // extra leading rows.
        activity.startEntranceActivity(activity.topics.get(position).getTopicId());
    }
}
