/*
 * Drives the quiz screen from messages. Cases 1002 and 1004 advance currentIndex and copy the next
 * question from answerItems into the shared topicItem. They then refresh the progress, title and
 * supplement images and queue 1003, which rebuilds the option views as text rows or image slots
 * depending on topicItem's answer type. Case 1001 shows msg.obj as a toast, and 1005 reveals the
 * result overlay sized from the screen width and records completion. The handler keeps no state of
 * its own; text option clicks go to ItemClickListener, which reads topicItem again when the click
 * happens.
 */
package com.ixnedor.topic;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hnhys.csjrj.vivo.R;
import com.ixnedor.libcommon.image.ImageUtil;
import com.ixnedor.libcommon.model.TestRecord;
import com.ixnedor.libcommon.util.Constants;
import com.ixnedor.libcommon.util.ScreenUtil;
import com.ixnedor.libcommon.util.ToastUtil;
import com.ixnedor.libcommon.util.TrackEvents;

import java.util.List;

class TopicIngHandler extends Handler {

    /**
     * Every case reads and writes screen state only through this reference.
     */
    final TopicIngActivity activity;

    TopicIngHandler(TopicIngActivity activity) { this.activity = activity; }

    @Override
    public void handleMessage(Message msg) {
        // Any other what value falls through the switch and does nothing.
        switch (msg.what) {
            case 1001:
                // 弹出提示
                ToastUtil.showToast(activity.context,(String) msg.obj);
                break;
            case 1002:
                // 切换题目 设置数据到题目
                activity.currentIndex++;

                // currentIndex has just been incremented, so it must now be below
                // answerItems.size(), or each get here throws IndexOutOfBoundsException. Fields
                // are copied into the one topicItem rather than replacing it, so case 1003 and
                // ItemClickListener see the new question through the same object.
                activity.topicItem.setQuestionId(activity.answerItems.get(activity.currentIndex).getQuestionId());
                activity.topicItem.setTitle(activity.answerItems.get(activity.currentIndex).getTitle());
                // The answer type is stored through setAnswerType, and 1003 reads it back to
                // choose between text and image options.
                activity.topicItem.setAnswerType(activity.answerItems.get(activity.currentIndex).getAnswerType());
                activity.topicItem.setAnswers(activity.answerItems.get(activity.currentIndex).getAnswers());
                activity.topicItem.setSupplType(activity.answerItems.get(activity.currentIndex).getSupplType());
                activity.topicItem.setSupplQuestions(activity.answerItems.get(activity.currentIndex).getSupplQuestions());

                // Max is set again on every switch, so the bar follows the list size. With 5
                // questions and currentIndex 2, the bar stands at 3 of 5 and the text below reads
                // "3/5".
                activity.pb_ti_answer_progress.setMax(activity.answerItems.size());
                activity.pb_ti_answer_progress.setProgress(activity.currentIndex + 1);

                activity.tx_ti_answer_progress.setText((activity.currentIndex + 1) + "/" + activity.answerItems.size());

                activity.tx_ti_subject.setText(activity.topicItem.getTitle());

                activity.showSupplementImages();

                // sendEmptyMessage only enqueues, so the options are built in a later dispatch,
                // not before resumeBarrage below runs.
                activity.handler.sendEmptyMessage(1003);

                activity.resumeBarrage();

                // Only 1002 touches the barrage; 1004 switches questions without resuming it.
                activity.needsBarrageResume = true;


                break;
            case 1003:
                // 显示选项
                activity.pickRandomAnim();

                // Both containers are hidden and made fully transparent first. Whichever type is
                // then shown starts at alpha 0 for its animate call, and the other type's
                // container stays GONE. For a type other than "tx" or "image", both stay hidden.
                activity.ll_ti_answer_img.setVisibility(View.GONE);
                activity.ll_ti_answer_tx.setVisibility(View.GONE);

                activity.ll_ti_answer_img.setAlpha(0);
                activity.ll_ti_answer_tx.setAlpha(0);

                if (activity.topicItem.getAnswerType().equals("tx")) {

                    // A new row is inflated for every answer on each pass, so without this clear,
                    // rows from earlier questions would pile up.
                    activity.ll_ti_answer_tx.removeAllViews();

                    // The array is replaced with one sized to this question, so index i in
                    // answerTexts, in answers and in the listener all name the same option.
                    activity.answerTexts = new TextView[activity.topicItem.getAnswers().size()];

                    List<TestRecord> answers = activity.topicItem.getAnswers();

                    for (int i = 0; i < answers.size(); i++) {

                        View view = activity.inflater.inflate(R.layout.item_answer_tx, null);
                        TextView tx_item_a_answer_tx = (TextView) view.findViewById(R.id.tx_item_a_answer_tx);

                        // Rows start disabled and unselected, so a click cannot score before
                        // something enables them.
                        tx_item_a_answer_tx.setEnabled(false);
                        tx_item_a_answer_tx.setSelected(false);
                        tx_item_a_answer_tx.setText(answers.get(i).getLabel());
                        // The listener keeps only the index i; the score is looked up in topicItem
                        // at click time.
                        tx_item_a_answer_tx.setOnClickListener(new ItemClickListener(this,tx_item_a_answer_tx,i));
                        activity.answerTexts[i] = tx_item_a_answer_tx;
                        activity.ll_ti_answer_tx.addView(view);
                    }

                    activity.ll_ti_answer_tx.setVisibility(View.VISIBLE);

                    activity.animateTextAnswers();

                } else if (activity.topicItem.getAnswerType().equals("image")) {
                    // Every slot is hidden and reset first, so slots beyond this question's answer
                    // count stay INVISIBLE. For example, with four slots and three answers, slot 3
                    // stays hidden.
                    for (int i = 0; i < activity.img_answer_states.length; i++) {
                        activity.rl_img_answers[i].setVisibility(View.INVISIBLE);
                        activity.img_answer_states[i].setSelected(false);
                        activity.img_answer_states[i].setEnabled(false);
                    }

                    List<TestRecord> answers = activity.topicItem.getAnswers();

                    // answers.size() must not exceed the length of img_answer_states,
                    // rl_img_answers and img_answers, or indexing them throws
                    // ArrayIndexOutOfBoundsException.
                    for (int i = 0; i < answers.size(); i++) {

                        activity.img_answer_states[i].setSelected(false);
                        activity.img_answer_states[i].setEnabled(false);

                        // Image name is prefix + titleId + "_" + questionId + "_" + option index +
                        // channel; for example titleId 1003, question 2, option 0 gives prefix +
                        // "1003_2_0" + channel.
                        ImageUtil.loadRounded(
                                activity.context,
                                Constants.qaPathPrefix + activity.titleId + "_" + activity.topicItem.getQuestionId() + "_" + (i) + Constants.channel,
                                activity.img_answers[i],
                                18
                        );

                        // Each slot's state overlay starts with the unselected border drawable at
                        // 0.3 alpha over the option image.
                        ImageUtil.loadWithBorder(
                                activity.context,
                                R.drawable.img_answer_bg_unsel,
                                activity.img_answer_states[i],
                                18
                        );

                        activity.img_answer_states[i].setAlpha(0.3f);
                        activity.rl_img_answers[i].setVisibility(View.VISIBLE);
                    }

                    activity.ll_ti_answer_img.setVisibility(View.VISIBLE);

                    activity.animateImageAnswers();
                }


                break;
            case 1004:
                // 切换题目 设置数据到题目
                activity.currentIndex++;

                // This is the same switch as 1002, but it does not resume the barrage.
                activity.topicItem.setQuestionId(activity.answerItems.get(activity.currentIndex).getQuestionId());
                activity.topicItem.setTitle(activity.answerItems.get(activity.currentIndex).getTitle());
                activity.topicItem.setAnswerType(activity.answerItems.get(activity.currentIndex).getAnswerType());
                activity.topicItem.setAnswers(activity.answerItems.get(activity.currentIndex).getAnswers());
                activity.topicItem.setSupplType(activity.answerItems.get(activity.currentIndex).getSupplType());
                activity.topicItem.setSupplQuestions(activity.answerItems.get(activity.currentIndex).getSupplQuestions());

                activity.pb_ti_answer_progress.setMax(activity.answerItems.size());
                activity.pb_ti_answer_progress.setProgress(activity.currentIndex + 1);

                activity.tx_ti_answer_progress.setText((activity.currentIndex + 1) + "/" + activity.answerItems.size());

                activity.tx_ti_subject.setText(activity.topicItem.getTitle());

                activity.showSupplementImages();

                // 1003 is queued only for "tx" or "image". For any other type, the option views
                // from the previous question are left as they were.
                if (activity.topicItem.getAnswerType().equals("tx")) {

                    activity.handler.sendEmptyMessage(1003);

                } else if (activity.topicItem.getAnswerType().equals("image")) {
                    activity.handler.sendEmptyMessage(1003);
                }
                break;

            case 1005:
                // 显示结果
                activity.rl_ac_getresult.setVisibility(View.VISIBLE);

                // Width is the screen width less dpToPx(60) on each side, and height is width /
                // 0.8, a 4:5 box. For example, a screen width of 1080 with dpToPx(60) at 180 gives
                // 720 by 900.
                float w = ScreenUtil.screenWidth - ScreenUtil.dpToPx(60.0F) - ScreenUtil.dpToPx(60.0F);
                float h = w / 0.8f;

                // The int casts drop any fraction from the float sizes.
                RelativeLayout.LayoutParams resultImgLp = new RelativeLayout.LayoutParams((int) w, (int) h);
                resultImgLp.addRule(RelativeLayout.CENTER_IN_PARENT);

                activity.img_ac_getresult.setLayoutParams(resultImgLp);
                activity.img_ac_getresult.setScaleType(ImageView.ScaleType.FIT_XY);
                ImageUtil.load(activity.context, R.drawable.img_ac, activity.img_ac_getresult);

                // Completion is recorded each time 1005 is handled, after the overlay is shown.
                TrackEvents.getInstance(activity.context).trackAnswerComplete();
                break;
        }
    }
}
