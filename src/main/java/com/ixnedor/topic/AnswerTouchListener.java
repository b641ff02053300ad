/*
 * Gives an answer tile touch feedback by reloading its state image with a border radius of 18 as a
 * finger goes down and again as it lifts.
 */
package com.ixnedor.topic;

import android.view.MotionEvent;
import android.view.View;

import com.hnhys.csjrj.vivo.R;
import com.ixnedor.libcommon.image.ImageUtil;

/**
 * Swaps the answer background between selected on press and unselected on release or cancel;
 * index selects the img_answer_states view.
 */
class AnswerTouchListener implements View.OnTouchListener {

    final TopicIngActivity activity;
    final int index;

    AnswerTouchListener(final TopicIngActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                ImageUtil.loadWithBorder(activity.context, R.drawable.img_answer_bg_sel, activity.img_answer_states[index], 18);
                // Both branches set alpha to 0.3, so only the drawable changes between press and
                // release.
                activity.img_answer_states[index].setAlpha(0.3f);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                ImageUtil.loadWithBorder(activity.context, R.drawable.img_answer_bg_unsel, activity.img_answer_states[index], 18);
                activity.img_answer_states[index].setAlpha(0.3f);
                break;
        }
        // Returning false leaves the event unconsumed, so the touched view still runs its own
        // click handling.
        return false;
    }
}
