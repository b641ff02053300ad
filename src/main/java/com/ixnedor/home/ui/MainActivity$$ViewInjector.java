/*
 * Binds the view fields of MainActivity to views found in a layout source, wires the search tap,
 * and clears those fields again. inject looks up each id through the Finder, casts the view to the
 * field's type and stores it in target. reset sets the same sixteen fields back to null. inject
 * can only succeed once the target's layout is in place, because every lookup is required.
 */
package com.ixnedor.home.ui;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

import com.hnhys.csjrj.vivo.R;
import com.ixnedor.libcommon.myView.MyListView;

public class MainActivity$$ViewInjector {
  public static void inject(Finder finder, final com.ixnedor.home.ui.MainActivity target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source, and the quoted description names
    // the field in that error. A missing view therefore stops injection at once instead of leaving
    // a null field for later code to trip over.
    view = finder.findRequiredView(source, R.id.rl_title_1, "field 'rl_title_1'");
    target.rl_title_1 = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tx_title1, "field 'tx_title1'");
    target.tx_title1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.vp_m_carousel, "field 'vp_m_carousel'");
    target.vp_m_carousel = (ViewPager) view;
    view = finder.findRequiredView(source, R.id.ll_m_vp_dian, "field 'll_m_vp_dian'");
    target.ll_m_vp_dian = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.ll_m_everybody_play, "field 'll_m_everybody_play'");
    target.ll_m_everybody_play = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.pullsv_main, "field 'pullsv_main'");
    target.pullsv_main = (ScrollView) view;
    view = finder.findRequiredView(source, R.id.listview_m_more, "field 'listview_m_more'");
    target.listview_m_more = (MyListView) view;
    view = finder.findRequiredView(source, R.id.tx_m_more, "field 'tx_m_more'");
    target.tx_m_more = (TextView) view;
    view = finder.findRequiredView(source, R.id.rl_main_search, "field 'rl_main_search'");
    target.rl_main_search = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.ll_main_sc, "field 'll_main_sc'");
    target.ll_main_sc = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.ll_foot_loading, "field 'll_foot_loading'");
    target.ll_foot_loading = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.ll_foot_end, "field 'll_foot_end'");
    target.ll_foot_end = (LinearLayout) view;
    // tx_m_search is not kept in any field. Only its click listener is attached, and that listener
    // routes each tap to target.goToSearch.
    view = finder.findRequiredView(source, R.id.tx_m_search, "method 'goToSearch'");
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap starts the search screen once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.goToSearch();
        }
      });
    // The array keeps the order of the ids, so img_seriess[0] is img_m_series_1 through
    // img_seriess[3] for img_m_series_4. MainActivity.initTitle relies on those four indexes.
    target.img_seriess = ButterKnife.Finder.arrayOf((ImageView) finder.findRequiredView(source, R.id.img_m_series_1, "img_seriess"), (ImageView) finder.findRequiredView(source, R.id.img_m_series_2, "img_seriess"), (ImageView) finder.findRequiredView(source, R.id.img_m_series_3, "img_seriess"), (ImageView) finder.findRequiredView(source, R.id.img_m_series_4, "img_seriess"));
    // rl_sels, img_sel_icons and tx_sel_names each hold three views in matching id order. The same
    // index i in all three arrays therefore refers to the same selected row.
    target.rl_sels = ButterKnife.Finder.arrayOf((LinearLayout) finder.findRequiredView(source, R.id.rl_m_sel_1, "rl_sels"), (LinearLayout) finder.findRequiredView(source, R.id.rl_m_sel_2, "rl_sels"), (LinearLayout) finder.findRequiredView(source, R.id.rl_m_sel_3, "rl_sels"));
    target.img_sel_icons = ButterKnife.Finder.arrayOf((ImageView) finder.findRequiredView(source, R.id.img_m_sel_icon1, "img_sel_icons"), (ImageView) finder.findRequiredView(source, R.id.img_m_sel_icon2, "img_sel_icons"), (ImageView) finder.findRequiredView(source, R.id.img_m_sel_icon3, "img_sel_icons"));
    target.tx_sel_names = ButterKnife.Finder.arrayOf((TextView) finder.findRequiredView(source, R.id.tx_m_sel_name1, "tx_sel_names"), (TextView) finder.findRequiredView(source, R.id.tx_m_sel_name2, "tx_sel_names"), (TextView) finder.findRequiredView(source, R.id.tx_m_sel_name3, "tx_sel_names"));
  }

  /**
   * Only the fields are cleared here; the click listener set on tx_m_search stays attached to that
   * view.
   */
  public static void reset(com.ixnedor.home.ui.MainActivity target) {
    target.rl_title_1 = null;
    target.tx_title1 = null;
    target.vp_m_carousel = null;
    target.ll_m_vp_dian = null;
    target.ll_m_everybody_play = null;
    target.pullsv_main = null;
    target.listview_m_more = null;
    target.tx_m_more = null;
    target.rl_main_search = null;
    target.ll_main_sc = null;
    target.ll_foot_loading = null;
    target.ll_foot_end = null;
    target.img_seriess = null;
    target.rl_sels = null;
    target.img_sel_icons = null;
    target.tx_sel_names = null;
  }
}
