package com.ixnedor.topic;

import android.view.View;
import android.widget.TextView;

/**
 * Handles a click on one text option, where i is that option's index in the current question's
 * answers.
 */
class ItemClickListener implements View.OnClickListener {

    private final TopicIngHandler owner;
    final TextView tx_item_a_answer_tx;
    final int i;

    ItemClickListener(TopicIngHandler owner, TextView tx_item_a_answer_tx, int i) {
        this.owner = owner;
        this.tx_item_a_answer_tx = tx_item_a_answer_tx;
        this.i = i;
    }

    @Override
    public void onClick(View v) {
        tx_item_a_answer_tx.setSelected(true);

        // Reads topicItem when the click happens, so a click after the question changes scores the
        // new question's answer i.
        owner.activity.addScore(owner.activity.topicItem.getAnswers().get(i).getScore());
    }
}
