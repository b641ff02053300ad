/*
 * Binds each view field of a TopicCompleteActivity to its view in the source by id, and undoes
 * that binding. inject looks up every id once, casts the view to the field's declared type, stores
 * it, and wires the back area rl_back1 to goToFinish. reset sets the same seventeen fields back to
 * null so the views can be released.
 */
package com.ixnedor.topic;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.hnhys.csjrj.vivo.R;
import com.ixnedor.libcommon.myView.MyListView;

/**
 *  控制器依赖注入
 *
 */
public class TopicCompleteActivity$$ViewInjector {
  /**
   * Each findRequiredView call fails with its description string when the id is absent from
   * source, and each cast fails if the layout declares a different widget type, so the layout and
   * these field types must change together.
   */
  public static void inject(Finder finder, final TopicCompleteActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_title_1, "field 'rl_title_1'");
    target.rl_title_1 = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.rl_back1, "field 'rl_back1' and method 'goToFinish'");
    target.rl_back1 = (RelativeLayout) view;
    // rl_back1 is the one view that gets both a field and a click listener; its clicks reach
    // goToFinish through GoToFinishClickListener.
    view.setOnClickListener(new GoToFinishClickListener(target));
    view = finder.findRequiredView(source, R.id.tx_title1, "field 'tx_title1'");
    target.tx_title1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.sc_tc_one, "field 'sc_tc_one'");
    // sc_tc_one is declared as a plain View in the activity, so no cast is needed.
    target.sc_tc_one = view;
    view = finder.findRequiredView(source, R.id.pullsv_tc, "field 'pullsv_tc'");
    target.pullsv_tc = (ScrollView) view;
    view = finder.findRequiredView(source, R.id.listview_tc, "field 'listview_tc'");
    target.listview_tc = (MyListView) view;
    view = finder.findRequiredView(source, R.id.rl_tc_moretip, "field 'rl_tc_moretip'");
    target.rl_tc_moretip = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.ll_tc_bgimage, "field 'll_tc_bgimage'");
    target.ll_tc_bgimage = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.img_tc_more, "field 'img_tc_more'");
    target.img_tc_more = (ImageView) view;
    view = finder.findRequiredView(source, R.id.img_tc_again, "field 'img_tc_again'");
    target.img_tc_again = (ImageView) view;
    view = finder.findRequiredView(source, R.id.ll_tc_bgtx, "field 'll_tc_bgtx'");
    target.ll_tc_bgtx = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tx_tc_title_info, "field 'tx_tc_title_info'");
    target.tx_tc_title_info = (TextView) view;
    view = finder.findRequiredView(source, R.id.tx_tc_reuslt, "field 'tx_tc_reuslt'");
    target.tx_tc_reuslt = (TextView) view;
    view = finder.findRequiredView(source, R.id.tx_tc_reuslt_info, "field 'tx_tc_reuslt_info'");
    target.tx_tc_reuslt_info = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_tc_sc, "field 'll_tc_sc'");
    target.ll_tc_sc = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.ll_foot_loading, "field 'll_foot_loading'");
    target.ll_foot_loading = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.ll_foot_end, "field 'll_foot_end'");
    target.ll_foot_end = (LinearLayout) view;
  }

  /**
   * Clears exactly the fields inject filled; the click listener set on rl_back1 stays on that
   * view.
   */
  public static void reset(TopicCompleteActivity target) {
    target.rl_title_1 = null;
    target.rl_back1 = null;
    target.tx_title1 = null;
    target.sc_tc_one = null;
    target.pullsv_tc = null;
    target.listview_tc = null;
    target.rl_tc_moretip = null;
    target.ll_tc_bgimage = null;
    target.img_tc_more = null;
    target.img_tc_again = null;
    target.ll_tc_bgtx = null;
    target.tx_tc_title_info = null;
    target.tx_tc_reuslt = null;
    target.tx_tc_reuslt_info = null;
    target.ll_tc_sc = null;
    target.ll_foot_loading = null;
    target.ll_foot_end = null;
  }
}
