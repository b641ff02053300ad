/*
 * Item-click handler for the home screen's more list: it logs a more-click event, then opens the
 * topic at the clicked position in moreItems, so that list must line up with the adapter's rows.
 */
package com.ixnedor.home.ui;

import android.view.View;
import android.widget.AdapterView;

import com.ixnedor.libcommon.util.TrackEvents;

class MainItemClickListener implements AdapterView.OnItemClickListener {

    final MainActivity mainActivity;


    MainItemClickListener(MainActivity activity) {
        mainActivity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        TrackEvents.getInstance(mainActivity.context).trackHomeMoreClick();
        mainActivity.openTopic(mainActivity.moreItems.get(position).getTopicId());
    }
}
