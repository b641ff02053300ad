/*
 * Binds the views of the search screen layout to the fields of a SearchActivity, wires two click
 * handlers to its methods, and can later unbind those fields. inject looks up each id through the
 * given finder, casts the view to the field's type and stores it on the target. reset sets the
 * same fourteen fields back to null. inject has to run after the layout is installed, because
 * every lookup is required.
 */
package com.ixnedor.home.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.hnhys.csjrj.vivo.R;

public class SearchActivity$$ViewInjector {
  /**
   * Each findRequiredView call fails with its quoted description when the id is missing from
   * source, so a layout without any one of these views stops the injection. A view of another
   * class than the cast fails with ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final com.ixnedor.home.ui.SearchActivity target, Object source) {
    target.rl_title_1 = (android.widget.RelativeLayout) finder.findRequiredView(source, R.id.rl_title_1, "field 'rl_title_1'");
    // One local is reused for both views that get a listener, since each is needed both as a field
    // value and as a click target.
    View view;
    view = finder.findRequiredView(source, R.id.rl_back1, "field 'rl_back1' and method 'goToFinish'");
    target.rl_back1 = (android.widget.RelativeLayout) view;
    // The debouncing listener ignores repeat clicks that arrive before it re-enables, so a quick
    // double tap on the back area calls goToFinish once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(android.view.View view) {
          target.goToFinish();
        }
      });
    target.tx_title1 = (android.widget.TextView) finder.findRequiredView(source, R.id.tx_title1, "field 'tx_title1'");
    target.sc_search_one = finder.findRequiredView(source, R.id.sc_search_one, "field 'sc_search_one'");
    target.pullsv_search = (android.widget.ScrollView) finder.findRequiredView(source, R.id.pullsv_search, "field 'pullsv_search'");
    target.listview_search = (com.ixnedor.libcommon.myView.MyListView) finder.findRequiredView(source, R.id.listview_search, "field 'listview_search'");
    target.gridview_s_hot = (com.ixnedor.libcommon.myView.MyGridView) finder.findRequiredView(source, R.id.gridview_s_hot, "field 'gridview_s_hot'");
    target.et_s_search = (android.widget.EditText) finder.findRequiredView(source, R.id.et_s_search, "field 'et_s_search'");
    target.ll_s_hot = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.ll_s_hot, "field 'll_s_hot'");
    view = finder.findRequiredView(source, R.id.btn_s_search, "field 'btn_s_search' and method 's_search'");
    target.btn_s_search = (android.widget.Button) view;
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(android.view.View view) {
          target.s_search();
        }
      });
    target.ll_search_sc = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.ll_search_sc, "field 'll_search_sc'");
    target.ll_foot_loading = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.ll_foot_loading, "field 'll_foot_loading'");
    target.ll_foot_end = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.ll_foot_end, "field 'll_foot_end'");
    // Array order fixes the index SearchActivity works with: 0 is tx_s_all and 1 to 4 are
    // tx_s_series_1 to tx_s_series_4, matching selectedIndex in its onclick and searchKeyword.
    target.tx_sel_seriess = ButterKnife.Finder.arrayOf(
        (android.widget.TextView) finder.findRequiredView(source, R.id.tx_s_all, "tx_sel_seriess"), 
        (android.widget.TextView) finder.findRequiredView(source, R.id.tx_s_series_1, "tx_sel_seriess"), 
        (android.widget.TextView) finder.findRequiredView(source, R.id.tx_s_series_2, "tx_sel_seriess"), 
        (android.widget.TextView) finder.findRequiredView(source, R.id.tx_s_series_3, "tx_sel_seriess"), 
        (android.widget.TextView) finder.findRequiredView(source, R.id.tx_s_series_4, "tx_sel_seriess")
    );
  }

  /**
   * Only the fields are cleared; the click listeners set by inject stay on their views.
   */
  public static void reset(com.ixnedor.home.ui.SearchActivity target) {
    target.rl_title_1 = null;
    target.rl_back1 = null;
    target.tx_title1 = null;
    target.sc_search_one = null;
    target.pullsv_search = null;
    target.listview_search = null;
    target.gridview_s_hot = null;
    target.et_s_search = null;
    target.ll_s_hot = null;
    target.btn_s_search = null;
    target.ll_search_sc = null;
    target.ll_foot_loading = null;
    target.ll_foot_end = null;
    target.tx_sel_seriess = null;
  }
}
