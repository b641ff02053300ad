/*
 * When the ad video is closed, opens TopicCompleteActivity with the title id, score and title as
 * extras, then finishes TopicIngActivity.
 */
package com.ixnedor.topic;

import android.content.Intent;

import com.test.module_vivoad.ads.AdListener;

class TopicIngCompleteCallback implements AdListener {

    final TopicIngActivity activity;

    TopicIngCompleteCallback(final TopicIngActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoClosed() {
        Intent intent = new Intent(activity, TopicCompleteActivity.class);
        // The keys title_id, score and title must match the keys TopicCompleteActivity reads.
        intent.putExtra("title_id", activity.titleId);
        intent.putExtra("score", activity.score);
        intent.putExtra("title", activity.title);
        activity.startActivity(intent);
        // Finishing removes the question screen from the back stack, so Back from the results does
        // not return to it.
        activity.finish();
    }
}
