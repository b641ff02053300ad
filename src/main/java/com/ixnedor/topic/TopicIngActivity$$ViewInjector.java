/*
 * Binds the annotated view fields of TopicIngActivity from a view source and attaches click
 * listeners to three of those views; reset later clears the same fields. inject looks up each id
 * with findRequiredView, casts the result to the field's declared type and stores it. For
 * rl_ac_getresult, img_ac_getresult and imgbtn_ti_tip, the returned view also gets a listener that
 * holds the target. The activity can read these fields only after inject has run.
 */
package com.ixnedor.topic;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.hnhys.csjrj.vivo.R;
import com.ixnedor.libcommon.myView.BarrageView;

public class TopicIngActivity$$ViewInjector {
  /**
   * findRequiredView fails when source has no view for an id, and the description string names the
   * field in that failure. Lookups run in source order, so fields assigned before a failing lookup
   * keep their views. A wrong view type fails at the cast instead.
   */
  public static void inject(Finder finder, final TopicIngActivity target, Object source) {
    // One local is reused for every single-view lookup, because each view is stored in its field
    // before the next lookup replaces it.
    View view;
    view = finder.findRequiredView(source, R.id.rl_title_4, "field 'rl_title_4'");
    target.rl_title_4 = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tx_title4, "field 'tx_title4'");
    target.tx_title4 = (TextView) view;
    view = finder.findRequiredView(source, R.id.imgbtn_ti_back, "field 'imgbtn_ti_back'");
    target.imgbtn_ti_back = (ImageButton) view;
    view = finder.findRequiredView(source, R.id.img_ti_icon, "field 'img_ti_icon'");
    target.img_ti_icon = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tx_ti_title, "field 'tx_ti_title'");
    target.tx_ti_title = (TextView) view;
    view = finder.findRequiredView(source, R.id.pb_ti_answer_progress, "field 'pb_ti_answer_progress'");
    target.pb_ti_answer_progress = (ProgressBar) view;
    view = finder.findRequiredView(source, R.id.tx_ti_answer_progress, "field 'tx_ti_answer_progress'");
    target.tx_ti_answer_progress = (TextView) view;
    view = finder.findRequiredView(source, R.id.tx_ti_subject, "field 'tx_ti_subject'");
    target.tx_ti_subject = (TextView) view;
    view = finder.findRequiredView(source, R.id.bv_ti_barrage, "field 'bv_ti_barrage'");
    target.bv_ti_barrage = (BarrageView) view;
    // The description also names the click method, because this view both fills a field and
    // receives a listener.
    view = finder.findRequiredView(source, R.id.rl_ac_getresult, "field 'rl_ac_getresult' and method 'answer_root'");
    target.rl_ac_getresult = (RelativeLayout) view;
    // The listener is attached to the view itself. It therefore stays on the view even after reset
    // clears the field.
    view.setOnClickListener(new IngAnswerRootClickListener(target));
    view = finder.findRequiredView(source, R.id.img_ac_getresult, "field 'img_ac_getresult' and method 'answer_completed'");
    target.img_ac_getresult = (ImageView) view;
    view.setOnClickListener(new IngAnswerCompletedClickListener(target));
    view = finder.findRequiredView(source, R.id.ll_ti_answer_img, "field 'll_ti_answer_img'");
    target.ll_ti_answer_img = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.ll_ti_answer_tx, "field 'll_ti_answer_tx'");
    target.ll_ti_answer_tx = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.rl_item_a_answer, "field 'rl_item_a_answer'");
    target.rl_item_a_answer = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tx_item_a_answer, "field 'tx_item_a_answer'");
    target.tx_item_a_answer = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_ti_supplq_image, "field 'll_ti_supplq_image'");
    target.ll_ti_supplq_image = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.imgbtn_ti_tip, "field 'imgbtn_ti_tip' and method 'toggleTip'");
    target.imgbtn_ti_tip = (ImageButton) view;
    view.setOnClickListener(new IngTipClickListener(target));
    view = finder.findRequiredView(source, R.id.tx_ti_tip, "field 'tx_ti_tip'");
    target.tx_ti_tip = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_ti_an_p, "field 'll_ti_an_p'");
    target.ll_ti_an_p = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.img_ti_top_bg, "field 'img_ti_top_bg'");
    target.img_ti_top_bg = (ImageView) view;
    // Each array is built from four lookups in fixed order, so slot i of every array holds the
    // view for choice i+1 (slot 0 is answer1). All four lookups share the array's name as their
    // description.
    target.rl_img_answers = Finder.arrayOf(new RelativeLayout[]{
        (RelativeLayout) finder.findRequiredView(source, R.id.rl_item_a_answer1, "rl_img_answers"),
        (RelativeLayout) finder.findRequiredView(source, R.id.rl_item_a_answer2, "rl_img_answers"),
        (RelativeLayout) finder.findRequiredView(source, R.id.rl_item_a_answer3, "rl_img_answers"),
        (RelativeLayout) finder.findRequiredView(source, R.id.rl_item_a_answer4, "rl_img_answers")});
    target.fl_img_answers = Finder.arrayOf(new FrameLayout[]{
        (FrameLayout) finder.findRequiredView(source, R.id.fl_item_a_answer1, "fl_img_answers"),
        (FrameLayout) finder.findRequiredView(source, R.id.fl_item_a_answer2, "fl_img_answers"),
        (FrameLayout) finder.findRequiredView(source, R.id.fl_item_a_answer3, "fl_img_answers"),
        (FrameLayout) finder.findRequiredView(source, R.id.fl_item_a_answer4, "fl_img_answers")});
    target.img_answers = Finder.arrayOf(new ImageView[]{
        (ImageView) finder.findRequiredView(source, R.id.img_item_a_answer1, "img_answers"),
        (ImageView) finder.findRequiredView(source, R.id.img_item_a_answer2, "img_answers"),
        (ImageView) finder.findRequiredView(source, R.id.img_item_a_answer3, "img_answers"),
        (ImageView) finder.findRequiredView(source, R.id.img_item_a_answer4, "img_answers")});
    target.img_answer_states = Finder.arrayOf(new ImageView[]{
        (ImageView) finder.findRequiredView(source, R.id.img_item_a_answer_state1, "img_answer_states"),
        (ImageView) finder.findRequiredView(source, R.id.img_item_a_answer_state2, "img_answer_states"),
        (ImageView) finder.findRequiredView(source, R.id.img_item_a_answer_state3, "img_answer_states"),
        (ImageView) finder.findRequiredView(source, R.id.img_item_a_answer_state4, "img_answer_states")});
  }

  /**
   * Sets to null exactly the fields that inject assigns, so the activity stops referencing the
   * views. Listeners attached by inject stay on the views.
   */
  public static void reset(TopicIngActivity target) {
    target.rl_title_4 = null;
    target.tx_title4 = null;
    target.imgbtn_ti_back = null;
    target.img_ti_icon = null;
    target.tx_ti_title = null;
    target.pb_ti_answer_progress = null;
    target.tx_ti_answer_progress = null;
    target.tx_ti_subject = null;
    target.bv_ti_barrage = null;
    target.rl_ac_getresult = null;
    target.img_ac_getresult = null;
    target.ll_ti_answer_img = null;
    target.ll_ti_answer_tx = null;
    target.rl_item_a_answer = null;
    target.tx_item_a_answer = null;
    target.ll_ti_supplq_image = null;
    target.imgbtn_ti_tip = null;
    target.tx_ti_tip = null;
    target.ll_ti_an_p = null;
    target.img_ti_top_bg = null;
    // Each array field is dropped as a whole, and the array elements are left untouched.
    target.rl_img_answers = null;
    target.fl_img_answers = null;
    target.img_answers = null;
    target.img_answer_states = null;
  }
}
