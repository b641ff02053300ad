/*
 * Binds the views of the series screen layout to a SeriesActivity's fields and routes taps on the
 * back area to goToBack. reset later sets all eleven bound fields back to null. Each lookup goes
 * through the finder, is cast to the field's type and must find its view, so inject fails when the
 * layout lacks any one of these ids.
 */
package com.ixnedor.home.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.hnhys.csjrj.vivo.R;

public class SeriesActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.ixnedor.home.ui.SeriesActivity target, Object source) {
    target.rl_title_1 = (android.widget.RelativeLayout) finder.findRequiredView(source, R.id.rl_title_1, "field 'rl_title_1'");
    View view;
    // The description names both the field and the method, so a failed lookup reports what
    // depended on this view.
    view = finder.findRequiredView(source, R.id.rl_back1, "field 'rl_back1' and method 'goToBack'");
    target.rl_back1 = (android.widget.RelativeLayout) view;
    // Debounced, so repeat taps that arrive before the listener re-enables call goToBack only
    // once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(android.view.View view) {
          target.goToBack();
        }
      });
    target.tx_title1 = (android.widget.TextView) finder.findRequiredView(source, R.id.tx_title1, "field 'tx_title1'");
    target.img_series_bg = (android.widget.ImageView) finder.findRequiredView(source, R.id.img_series_bg, "field 'img_series_bg'");
    target.tx_series_title = (android.widget.TextView) finder.findRequiredView(source, R.id.tx_series_title, "field 'tx_series_title'");
    target.pullsv_series = (android.widget.ScrollView) finder.findRequiredView(source, R.id.pullsv_series, "field 'pullsv_series'");
    target.listview_series = (com.ixnedor.libcommon.myView.MyListView) finder.findRequiredView(source, R.id.listview_series, "field 'listview_series'");
    // No cast is needed here because the field is a plain View.
    target.sc_series_one = finder.findRequiredView(source, R.id.sc_series_one, "field 'sc_series_one'");
    target.ll_series_sc = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.ll_series_sc, "field 'll_series_sc'");
    target.ll_foot_loading = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.ll_foot_loading, "field 'll_foot_loading'");
    target.ll_foot_end = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.ll_foot_end, "field 'll_foot_end'");
  }

  /**
   * Only the fields are cleared; the back listener stays on its view.
   */
  public static void reset(com.ixnedor.home.ui.SeriesActivity target) {
    target.rl_title_1 = null;
    target.rl_back1 = null;
    target.tx_title1 = null;
    target.img_series_bg = null;
    target.tx_series_title = null;
    target.pullsv_series = null;
    target.listview_series = null;
    target.sc_series_one = null;
    target.ll_series_sc = null;
    target.ll_foot_loading = null;
    target.ll_foot_end = null;
  }
}
