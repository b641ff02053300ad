/*
 * Click handler for one row of the home screen's hot list, created by MainHandler: it records a
 * fun-click tracking event, then opens the row's topic by its id.
 */
package com.ixnedor.home.ui;

import android.view.View;

import com.ixnedor.libcommon.model.TopicInfo;
import com.ixnedor.libcommon.util.TrackEvents;

class EverybodyPlayClickListener implements View.OnClickListener {

    final MainHandler owner;
    final TopicInfo item;


    EverybodyPlayClickListener(MainHandler mainHandler, TopicInfo item) {
        owner = mainHandler;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        TrackEvents.getInstance(owner.mainActivity.context).trackFunClick();
        owner.mainActivity.openTopic(item.getTopicId());
    }

}
