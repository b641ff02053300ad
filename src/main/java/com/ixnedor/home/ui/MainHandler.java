/*
 * Runs home-screen UI updates on the handler's thread, chosen by msg.what: 1001 is a failed load,
 * 1002 delivers a list whose section is picked by msg.arg1, 1003 builds the more-list adapter and
 * 1004 refreshes it. It writes its results straight into MainActivity's fields (carouselItems,
 * selItems, hotItems, moreItems, pagerAdapter, moreAdapter) and views, so it has to run on the UI
 * thread. The first page of the more list arrives as 1002 with TYPE_MORE, which stores the list
 * and queues 1003. Later pages arrive as 1004, which reuses the adapter or, if none exists yet and
 * items are present, queues 1003.
 */
package com.ixnedor.home.ui;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hnhys.csjrj.vivo.R;
import com.ixnedor.home.adapter.MainPagerAdapter;
import com.ixnedor.libcommon.adapter.TopicAdapter;
import com.ixnedor.libcommon.image.ImageUtil;
import com.ixnedor.libcommon.model.TopicInfo;
import com.ixnedor.libcommon.util.Constants;
import com.ixnedor.libcommon.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

class MainHandler extends Handler {

    /**
     * Activity whose fields and views every case reads and writes.
     */
    final MainActivity mainActivity;


    MainHandler(MainActivity activity) {
        mainActivity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // msg.arg1 names the section a message concerns and is compared against the activity's
        // TYPE_ constants.
        switch (msg.what) {
            // Failure: the "more" list's footer switches to the end state before
            // the toast.
            case 1001:
                // 获取数据失败
                if (msg.arg1 == mainActivity.TYPE_MORE) {
                    mainActivity.showEndFooter();
                }
                // msg.obj must hold the error text, because it is cast to String here.
                ToastUtil.showToast(mainActivity.context,
                        (String) msg.obj);
                break;

            case 1002:
                // Each branch casts msg.obj to a list of TopicInfo, so senders must put such a
                // list there.
                if (msg.arg1 == mainActivity.TYPE_CAROUSEL) {
                    mainActivity.carouselItems = (List<TopicInfo>) msg.obj;
                    //初始化轮播图
                    if (mainActivity.carouselItems != null
                            && mainActivity.carouselItems.size() > 0) {
                        // Views and dots are built before the adapter is created, because the
                        // adapter is given carouselViews.
                        mainActivity.buildCarouselViews();
                        mainActivity.buildDots();
                        mainActivity.pagerAdapter = new MainPagerAdapter(mainActivity.vp_m_carousel,
                                mainActivity.carouselViews);
                        mainActivity.vp_m_carousel.setAdapter(mainActivity.pagerAdapter);
                        // The pager starts deep in its page range so the user can swipe backwards
                        // many times. For example, 3 views start at page 300, which the page
                        // listener folds to dot 300 % 3 = 0, the first item.
                        mainActivity.vp_m_carousel.setCurrentItem(mainActivity.carouselViews.size() * 100);
                        mainActivity.carouselScroller.setDuration(2000);
                        mainActivity.pagerAdapter.startAutoScroll();
                    }

                } else if (msg.arg1 == mainActivity.TYPE_SEL) {
                    //小编精选
                    mainActivity.selItems = (List<TopicInfo>) msg.obj;
                    // Each item fills the slot with the same index, so selItems must not hold more
                    // entries than rl_sels, img_sel_icons and tx_sel_names. Slots past the list's
                    // size keep whatever visibility they already had.
                    for (int i = 0; i < mainActivity.selItems.size(); i++) {
                        mainActivity.rl_sels[i].setVisibility(View.VISIBLE);
                        // The icon URL is built as iconPathPrefix + topic id + channel.
                        ImageUtil.loadRounded(mainActivity.context,
                                Constants.iconPathPrefix + mainActivity.selItems.get(i).getTopicId()
                                        + Constants.channel, mainActivity.img_sel_icons[i], 18);
                        mainActivity.tx_sel_names[i].setText(mainActivity.selItems.get(i).getTitle());
                    }
                } else if (msg.arg1 == mainActivity.TYPE_HOT) {
                    //大家都在玩
                    mainActivity.hotItems = (List<TopicInfo>) msg.obj;
                    //添加列表项
                    Drawable pinkBg = mainActivity.context.getResources().getDrawable(R.drawable.bg_solid_pink_type2_8c);
                    // Both backgrounds are fetched once, outside the loop, and shared by every row
                    // that uses them.
                    Drawable blueBg = mainActivity.context.getResources().getDrawable(R.drawable.bg_solid_blue_type2_8c);
                    // Rows from any earlier delivery are cleared, so a repeated TYPE_HOT message
                    // replaces the list instead of appending to it.
                    mainActivity.ll_m_everybody_play.removeAllViews();
                    for (int i = 0; i < mainActivity.hotItems.size(); i++) {
                        final TopicInfo topic = mainActivity.hotItems.get(i);
                        // The row is inflated with a null parent, so the root layout params from
                        // its XML are not applied, and addView gives it the container's defaults.
                        View itemView = mainActivity.inflater.inflate(R.layout.item_main, null);
                        RelativeLayout rl_item_bg = (RelativeLayout) itemView.findViewById(R.id.rl_item_m_bg);
                        ImageView img_item_icon = (ImageView) itemView.findViewById(R.id.img_item_m_h_icon);
                        TextView tx_item_h_title = (TextView) itemView.findViewById(R.id.tx_item_m_h_title);
                        TextView tx_item_d = (TextView) itemView.findViewById(R.id.tx_item_m_h_d);

                        // Even indexes get the pink background and odd ones blue, so rows 0, 2 and
                        // 4 are pink and rows 1 and 3 are blue.
                        if (i % 2 == 0) {
                            rl_item_bg.setBackground(pinkBg);
                        } else {
                            rl_item_bg.setBackground(blueBg);
                        }
                        // The cover URL is built as coverPathPrefix + topic id + "_0" + channel.
                        ImageUtil.loadTopRounded(mainActivity.context,
                                Constants.coverPathPrefix + topic.getTopicId() + "_0"
                                        + Constants.channel, img_item_icon, 8);
                        tx_item_h_title.setText(topic.getTitle());
                        tx_item_d.setText(topic.getInfo());
                        // The listener goes on the background layout rather than the inflated
                        // root, and it captures this handler so it can reach the activity.
                        rl_item_bg.setOnClickListener(new EverybodyPlayClickListener(this, topic));
                        mainActivity.ll_m_everybody_play.addView(itemView);
                    }
                } else if (msg.arg1 == mainActivity.TYPE_MORE) {
                    // The first page is stored and 1003 is queued, so the adapter is built on a
                    // later pass of the message loop rather than inline.
                    mainActivity.moreItems = (List<TopicInfo>) msg.obj;
                    mainActivity.handler.sendEmptyMessage(1003);
                }
                break;

            case 1003:
                // A new adapter is created on every 1003, replacing any earlier one, and it is
                // attached before the footer switches to its loading state.
                mainActivity.moreAdapter = new TopicAdapter(mainActivity.context,
                        mainActivity.moreItems);
                mainActivity.listview_m_more.setAdapter(mainActivity.moreAdapter);
                mainActivity.showLoadingFooter();
                break;

            case 1004:
                // For later pages the existing adapter is handed the whole moreItems list again,
                // and the cast requires moreItems to be an ArrayList.
                if (mainActivity.moreAdapter != null) {
                    // Clearing isLoading lets the scroll listener request the next page.
                    mainActivity.isLoading = false;
                    mainActivity.moreAdapter.setTopics((ArrayList<TopicInfo>) mainActivity.moreItems);
                } else if (mainActivity.moreAdapter == null && mainActivity.moreItems.size() > 0) {
                    // With no adapter yet but items present, this falls back to the 1003 path to
                    // build one. With no adapter and no items, nothing happens.
                    mainActivity.handler.sendEmptyMessage(1003);
                }
                break;
            default:
                break;
        }
    }
}
