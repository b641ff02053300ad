/*
 * Click handler bound to one topic: it logs a banner-click tracking event through the activity's
 * context, then opens that topic in the main activity by its id.
 */
package com.ixnedor.home.ui;

import android.view.View;

import com.ixnedor.libcommon.model.TopicInfo;
import com.ixnedor.libcommon.util.TrackEvents;

class MainEntryClickListener implements View.OnClickListener {

    final MainActivity mainActivity;
    final TopicInfo item;


    MainEntryClickListener(MainActivity activity, TopicInfo item) {
        mainActivity = activity;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        TrackEvents.getInstance(mainActivity.context).trackBannerClick();
        mainActivity.openTopic(item.getTopicId());
    }

}
