/*
 * Binds a TopicEntranceActivity's view fields to the views found by id in source, and clears them
 * again. inject stores nine views after casting each to its field type, and attaches a click
 * handler to the home button without keeping that button in a field. reset nulls those same nine
 * fields.
 */
package com.ixnedor.topic;

import android.view.View;
import android.widget.ImageButton;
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
public class TopicEntranceActivity$$ViewInjector {
  /**
   * A missing id fails in findRequiredView with the given description, and a widget of another
   * type fails the cast.
   */
  public static void inject(Finder finder, final TopicEntranceActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imgbtn_te_start, "field 'imgbtn_te_start'");
    target.imgbtn_te_start = (ImageButton) view;
    view = finder.findRequiredView(source, R.id.ll_te_bgimage, "field 'll_te_bgimage'");
    target.ll_te_bgimage = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.rl_te_moretip, "field 'rl_te_moretip'");
    target.rl_te_moretip = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.pullsv_te, "field 'pullsv_te'");
    target.pullsv_te = (ScrollView) view;
    view = finder.findRequiredView(source, R.id.listview_te, "field 'listview_te'");
    target.listview_te = (MyListView) view;
    view = finder.findRequiredView(source, R.id.tx_te_title_info, "field 'tx_te_title_info'");
    target.tx_te_title_info = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_te_sc, "field 'll_te_sc'");
    target.ll_te_sc = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.ll_foot_loading, "field 'll_foot_loading'");
    target.ll_foot_loading = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.ll_foot_end, "field 'll_foot_end'");
    target.ll_foot_end = (LinearLayout) view;
    // imgbtn_te_home is fetched only for its click, so its description names the method goToBack
    // instead of a field; each click that reaches doClick runs target.goToBack.
    view = finder.findRequiredView(source, R.id.imgbtn_te_home, "method 'goToBack'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.goToBack();
        }
      });
  }

  /**
   * The listener on the home button is left in place; only the field references are dropped.
   */
  public static void reset(TopicEntranceActivity target) {
    target.imgbtn_te_start = null;
    target.ll_te_bgimage = null;
    target.rl_te_moretip = null;
    target.pullsv_te = null;
    target.listview_te = null;
    target.tx_te_title_info = null;
    target.ll_te_sc = null;
    target.ll_foot_loading = null;
    target.ll_foot_end = null;
  }
}
