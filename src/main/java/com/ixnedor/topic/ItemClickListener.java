package com.ixnedor.topic;

import android.view.View;
import android.widget.TextView;

/**
 * Handles a click on one text option, where index is that option's position in the current
 * question's answers.
 */
class ItemClickListener implements View.OnClickListener {

    private final TopicIngHandler owner;
    final TextView tx_item_a_answer_tx;
    final int index;

    ItemClickListener(TopicIngHandler owner, TextView tx_item_a_answer_tx, int index) {
        this.owner = owner;
        this.tx_item_a_answer_tx = tx_item_a_answer_tx;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        tx_item_a_answer_tx.setSelected(true);

        // Reads topicItem when the click happens, so a click after the question changes scores the
        // new question's answer at index.
        owner.activity.addScore(owner.activity.topicItem.getAnswers().get(index).getScore());
    }
}
