/*
 * Runs the home screen, which shows a topic carousel with page dots, three selected entries, four
 * series covers and a paged list of further topics. The presenter created in initViews loads each
 * section and reports back through the HomeView methods. Each of those methods packs its result
 * into a Message and hands it to handler rather than touching views directly: what 1001 carries an
 * error text, 1002 carries a list, and arg1 names the section. Paging state is shared by loadMore,
 * showTopics and handler: loadState chooses between replacing and appending, pageIndex holds the
 * last page taken, and isLoading marks a request in flight.
 */
package com.ixnedor.home.ui;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.InjectViews;
import butterknife.OnClick;

import com.hnhys.csjrj.vivo.R;
import com.ixnedor.home.adapter.MainPagerAdapter;
import com.ixnedor.home.contract.HomeView;
import com.ixnedor.home.contract.Refreshable;
import com.ixnedor.home.presenter.MoreTopicPresenter;
import com.ixnedor.libcommon.adapter.TopicAdapter;
import com.ixnedor.libcommon.base.BaseActivity;
import com.ixnedor.libcommon.base.MyApplication;
import com.ixnedor.libcommon.dialog.DialogManager;
import com.ixnedor.libcommon.image.ImageUtil;
import com.ixnedor.libcommon.model.TopicInfo;
import com.ixnedor.libcommon.myView.FixedDurationScroller;
import com.ixnedor.libcommon.myView.MyListView;
import com.ixnedor.libcommon.util.Constants;
import com.ixnedor.libcommon.util.PrivacyPolicy;
import com.ixnedor.libcommon.util.ScreenUtil;
import com.ixnedor.libcommon.util.TrackEvents;
import com.ixnedor.topic.TopicEntranceActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity implements HomeView {
    /**
     * Read by both buildCarouselViews and buildDots, so the carousel pages and the dots are sized
     * from the same list.
     */
    List<TopicInfo> carouselItems = new ArrayList<>();
    List<ImageView> carouselViews;//轮播放入viewPager时
    List<TopicInfo> selItems = new ArrayList<>();
    List<TopicInfo> hotItems = new ArrayList<>();
    List<TopicInfo> moreItems = new ArrayList<>();

    //轮播
    @InjectView(R.id.vp_m_carousel)
    ViewPager vp_m_carousel;
    @InjectView(R.id.ll_m_vp_dian)
    LinearLayout ll_m_vp_dian;
    /**
     * Holds one dot per carousel item rather than per page, so two items give four pages but only
     * two dots.
     */
    ImageView[] dotViews;
    int currentDotIndex = 0;
    //精选
    @InjectView(R.id.ll_m_everybody_play)
    LinearLayout ll_m_everybody_play;//显示精选
    @InjectViews({R.id.tx_m_sel_name1, R.id.tx_m_sel_name2, R.id.tx_m_sel_name3})
    TextView[] tx_sel_names;
    @InjectViews({R.id.rl_m_sel_1, R.id.rl_m_sel_2, R.id.rl_m_sel_3})
    LinearLayout[] rl_sels;
    @InjectViews({R.id.img_m_sel_icon1, R.id.img_m_sel_icon2, R.id.img_m_sel_icon3})
    ImageView[] img_sel_icons;
    //系列
    @InjectViews({R.id.img_m_series_1, R.id.img_m_series_2, R.id.img_m_series_3, R.id.img_m_series_4})
    ImageView[] img_seriess;
    //更多精彩专辑
    @InjectView(R.id.listview_m_more)
    MyListView listview_m_more;
    @InjectView(R.id.tx_m_more)
    TextView tx_m_more;
    //另
    @InjectView(R.id.rl_title_1)
    RelativeLayout rl_title_1;
    @InjectView(R.id.tx_title1)
    TextView tx_title1;
    @InjectView(R.id.pullsv_main)
    ScrollView pullsv_main;
    @InjectView(R.id.rl_main_search)
    RelativeLayout rl_main_search;
    @InjectView(R.id.ll_main_sc)
    LinearLayout ll_main_sc;
    @InjectView(R.id.ll_foot_loading)
    LinearLayout ll_foot_loading;
    @InjectView(R.id.ll_foot_end)
    LinearLayout ll_foot_end;
    //适配器
    LayoutInflater inflater;
    TopicAdapter moreAdapter;
    MainPagerAdapter pagerAdapter;

    private Refreshable presenter;
    /**
     * Stays -1 until loadMore first runs, and showTopics uses that value to treat a result as the
     * first page. loadMore sets it to 1, and from then on results are appended.
     */
    private int loadState = -1;
    /**
     * These section codes travel in Message.arg1 so that handler can tell which part of the screen
     * a result or error belongs to.
     */
    final int TYPE_CAROUSEL = 1;
    final int TYPE_SEL = 2;
    final int TYPE_HOT = 3;
    final int TYPE_MORE = 4;

    /**
     * Holds the page most recently appended; loadMore asks for pageIndex + 1. A first-page result
     * resets it to 0.
     */
    private int pageIndex = 0;
    boolean isLoading = false;
    Handler handler = new MainHandler(this);

    /**
     * Starts at 0, so the first back press is always more than 2000 ms later and shows the exit
     * toast.
     */
    private long lastBackPressTime;

    @Override
    public void initViews() {
        finishIfDuplicateLauncher();
        setContentView(R.layout.activity_main);
        // Must follow setContentView, because the injected views are looked up in the layout that
        // call installs.
        ButterKnife.inject(this);
        // The presenter receives this activity as its HomeView, and all of its results come back
        // through the show* methods below.
        presenter = new MoreTopicPresenter(context, this);
        // The display, screen size and density are stored in ScreenUtil's static fields for other
        // code to read.
        ScreenUtil.display = getWindowManager().getDefaultDisplay(); // 为了获取屏幕宽、高
        DisplayMetrics dm = getApplicationContext().getResources().getDisplayMetrics();
        ScreenUtil.screenWidth = dm.widthPixels;
        ScreenUtil.screenHeight = dm.heightPixels;
        ScreenUtil.density = dm.density;
        inflater = LayoutInflater.from(context);
        checkPrivacyConsent();
    }

    /**
     * When this activity is not the root of its task and was started by a launcher MAIN intent, it
     * finishes itself. A launcher tap then returns to the existing task instead of stacking a
     * second home screen. Returns whether it finished.
     */
    private boolean finishIfDuplicateLauncher() {
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action.equals(Intent.ACTION_MAIN)) {
                finish();
                return true;
            }
        }
        return false;
    }

    @Override
    public void initData() {
        rl_title_1.setVisibility(View.VISIBLE);
        tx_title1.setVisibility(View.VISIBLE);
        tx_title1.setText(context.getResources().getString(R.string.app_name));
        // Makes the search row focusable in touch mode and gives it the starting focus on the
        // screen.
        rl_main_search.setFocusable(true);
        rl_main_search.setFocusableInTouchMode(true);
        rl_main_search.requestFocus();
        //=============vp切换时间
        Field mField;
        // Swaps the pager's private scroller field "mScroller" for a FixedDurationScroller to change
        // the carousel page-change speed. If the lookup or the set fails, the trace is printed and the
        // pager keeps its own scroller.
        try {
            mField = ViewPager.class.getDeclaredField("mScroller");
            mField.setAccessible(true);
            // The scroller is also kept in carouselScroller. That field stays null when the field
            // lookup fails before this line runs.
            carouselScroller = new FixedDurationScroller(vp_m_carousel.getContext(), new DecelerateInterpolator());
            mField.set(vp_m_carousel, carouselScroller);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initListeners() {
        // Scroll changes on the main scroll view and item clicks on the "more" list are handled by
        // helper listener objects that are given this activity.
        pullsv_main.setOnScrollChangeListener(new MainScrollListener(this));
        listview_m_more.setOnItemClickListener(new MainItemClickListener(this));
        // viewPager加入切换监听事件
        vp_m_carousel.addOnPageChangeListener(new MainPageChangeListener(this));
    }

    @Override
    public void initTitle() {
        //启动系列封面
        ImageUtil.load(context, Constants.seriesPathPrefix + "1" + Constants.channel, img_seriess[0]);
        ImageUtil.load(context, Constants.seriesPathPrefix + "2" + Constants.channel, img_seriess[1]);
        ImageUtil.load(context, Constants.seriesPathPrefix + "3" + Constants.channel, img_seriess[2]);
        ImageUtil.load(context, Constants.seriesPathPrefix + "4" + Constants.channel, img_seriess[3]);
        // Data loading begins here, after the series covers have been requested.
        presenter.start(context);
    }

    @Override
    public void onclick(View v) {
    }

    //搜索
    @OnClick(R.id.tx_m_search)
    public void goToSearch() {
        Intent search = new Intent(MainActivity.this, SearchActivity.class);
        startActivity(search);
    }

    //系列点击
    public void onclickSeries(View v) {
        // Stays 1 for rl_m_series_1 and for any id not listed below. tx_m_more maps to 5. The
        // number travels to SeriesActivity as the "series_type" extra.
        int series = 1;
        switch (v.getId()) {
            case R.id.rl_m_series_2:
                series = 2;
                break;
            case R.id.rl_m_series_3:
                series = 3;
                break;
            case R.id.rl_m_series_4:
                series = 4;
                break;
            case R.id.tx_m_more:
                series = 5;
                break;
            default:
                break;
        }
        Intent intent = new Intent(MainActivity.this, SeriesActivity.class);
        intent.putExtra("series_type", series);
        startActivity(intent);
    }

    public void onclickSel(View v) {
        // The click is tracked before the topic lookup. Row n opens selItems.get(n - 1), so
        // selItems must already hold that index or get throws IndexOutOfBoundsException.
        TrackEvents.getInstance(context).trackSelectedClick();
        switch (v.getId()) {
            case R.id.rl_m_sel_1:
                openTopic(selItems.get(0).getTopicId());
                break;
            case R.id.rl_m_sel_2:
                openTopic(selItems.get(1).getTopicId());
                break;
            case R.id.rl_m_sel_3:
                openTopic(selItems.get(2).getTopicId());
                break;
        }
    }

    /**
     * The scroller installed into vp_m_carousel in initData; it is null if the reflective swap
     * failed.
     */
    FixedDurationScroller carouselScroller;


    @Override
    protected void onPause() {
        super.onPause();
        // pagerAdapter is null until assigned elsewhere, so these checks skip auto-scroll before
        // the carousel exists. Auto-scroll stops while paused and restarts on resume.
        if (pagerAdapter != null && pagerAdapter.autoScrolling) {
            pagerAdapter.stopAutoScroll();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (pagerAdapter != null && !pagerAdapter.autoScrolling) {
            pagerAdapter.startAutoScroll();
        }
    }

    @Override
    protected void onDestroy() {
        DialogManager.dismissAgreement();
        if (presenter != null) {
            presenter.stop();
        }
        if (handler != null) {
            // Passing null removes every pending message and runnable from handler, so no queued
            // result reaches views after destroy.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A second back press within 2000 ms of the last toast exits the app. For example, a
            // toast at t = 10000 followed by a press at 11500 gives a gap of 1500, so the app
            // exits. A press at 12500 instead gives a gap of 2500, which shows the toast again and
            // restarts the timer.
            if ((System.currentTimeMillis() - lastBackPressTime) > 2000) {
                Toast.makeText(MainActivity.this, context.getResources().getString(R.string.exit), Toast.LENGTH_SHORT)
                        .show();
                lastBackPressTime = System.currentTimeMillis();
            } else {
                MyApplication.getInstance().exitApp();
            }
            // Returning true consumes the back key, so the default back handling does not also
            // finish the activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showLoading() {
        DialogManager.showLoading(context);
    }

    @Override
    public void hideLoading() {
        DialogManager.dismissLoading();
    }

    @Override
    public void showCarouselError(String displayMsg) {
        // Error report: what 1001, arg1 for the carousel section, and obj holding the text to
        // display.
        Message message = new Message();
        message.what = 1001;
        message.arg1 = TYPE_CAROUSEL;
        message.obj = displayMsg;
        handler.sendMessage(message);
    }

    @Override
    public void showChoiceError(String displayMsg) {
        Message message = new Message();
        message.what = 1001;
        message.arg1 = TYPE_SEL;
        message.obj = displayMsg;
        handler.sendMessage(message);
    }

    @Override
    public void showHotError(String displayMsg) {
        Message message = new Message();
        message.what = 1001;
        message.arg1 = TYPE_HOT;
        message.obj = displayMsg;
        handler.sendMessage(message);
    }

    @Override
    public void showEmpty(String displayMsg) {
        Message message = new Message();
        message.what = 1001;
        message.arg1 = TYPE_MORE;
        message.obj = displayMsg;
        handler.sendMessage(message);
    }

    @Override
    public void showCarousel(List<TopicInfo> carouselItems) {
        // Data report: what 1002, arg1 for the section, and obj holding the list, which handler
        // reads.
        Message message = new Message();
        message.what = 1002;
        message.arg1 = TYPE_CAROUSEL;
        message.obj = carouselItems;
        handler.sendMessage(message);
    }

    @Override
    public void showChoice(List<TopicInfo> choiceItems) {
        Message message = new Message();
        message.what = 1002;
        message.arg1 = TYPE_SEL;
        message.obj = choiceItems;
        handler.sendMessage(message);
    }

    @Override
    public void showHot(List<TopicInfo> hotItems) {
        Message message = new Message();
        message.what = 1002;
        message.arg1 = TYPE_HOT;
        message.obj = hotItems;
        handler.sendMessage(message);
    }

    @Override
    public void showTopics(List<TopicInfo> topicsItem, int pageIndex) {
        // On the first load, pageIndex and moreItems are reset and the list goes to handler as a
        // 1002 message. On later loads, the items are appended to moreItems on the calling thread
        // and only a 1004 refresh is sent. The load-more tracking event then uses the page index
        // that the presenter reported.
        if (loadState == -1) {
            this.pageIndex = 0;
            moreItems.clear();
            Message message = new Message();
            message.what = 1002;
            message.arg1 = TYPE_MORE;
            message.obj = topicsItem;
            handler.sendMessage(message);
        } else {
            this.pageIndex = pageIndex;
            for (TopicInfo info : topicsItem) {
                moreItems.add(info);
            }
            sendRefreshMessage();
            TrackEvents.getInstance(context).trackLoadMorePage(this.pageIndex);
        }
    }

    private void sendRefreshMessage() {
        // Message 1004 carries no data; whatever handles it reads from moreItems.
        handler.sendEmptyMessage(1004);
    }

    /**
     * One ImageView per carousel item, in carouselItems order; two items get two views each, so
     * the pages either side of the current one are different views. Rebuild it together with
     * buildDots so pages and dots line up.
     */
    final void buildCarouselViews() {
        carouselViews = new ArrayList<>();
        // With two items, four views are built for items 0, 1, 0, 1 through i % size. Any other
        // count builds one view per item, and an empty list builds none.
        int viewCount = carouselItems.size() == 2 ? 4 : carouselItems.size();
        for (int i = 0; i < viewCount; i++) {
            TopicInfo recommend = carouselItems.get(i % carouselItems.size());
            ImageView view = new ImageView(context);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The cover path is coverPathPrefix + topicId + "_0" + channel, drawn with rounded
            // corners of radius 12.
            ImageUtil.loadRounded(context, Constants.coverPathPrefix + recommend.getTopicId() + "_0" + Constants.channel, view, 12);
            // Each page keeps its own TopicInfo, so a tap opens the item that page shows,
            // including the repeated pages in the two-item case.
            view.setOnClickListener(new MainEntryClickListener(this,recommend));
            carouselViews.add(view);
        }
    }


    final void buildDots() {
        // Old dots are removed first so that a rebuild does not add to the previous set.
        // currentDotIndex is reset to 0 to match the first dot, which is drawn as active.
        ll_m_vp_dian.removeAllViews();
        dotViews = new ImageView[carouselItems.size()];
        currentDotIndex = 0;
        for (int i = 0; i < carouselItems.size(); i++) {
            ImageView imageView = new ImageView(context);
            // Each dot is an 8 dp square with 4 dp of margin on the left and right, so
            // neighbouring dots sit 8 dp apart.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ScreenUtil.dpToPx(8.0F),
                    ScreenUtil.dpToPx(8.0F));
            layoutParams.setMargins(ScreenUtil.dpToPx(4.0F), 0, ScreenUtil.dpToPx(4.0F), 0);
            imageView.setLayoutParams(layoutParams);
            if (i == 0) {
                ImageUtil.load(context, R.drawable.dian, imageView);
            } else {
                ImageUtil.load(context, R.drawable.dian_un, imageView);
            }
            dotViews[i] = imageView;
            ll_m_vp_dian.addView(imageView);
        }
    }


    void openTopic(int titleId) {
        Intent intent = new Intent(MainActivity.this, TopicEntranceActivity.class);
        // The topic id is passed under the "title_id" extra.
        intent.putExtra("title_id", titleId);
        startActivity(intent);
    }

    private void checkPrivacyConsent() {
        // The agreement dialog opens only while the stored privacy state is false. onDestroy
        // dismisses it.
        if (!PrivacyPolicy.getPrivacyPolicyState(context)) {
            DialogManager.showAgreement(context);
        }
    }

    public void loadMore() {
        // isLoading is set here; the footer tasks and the list refresh clear it.
        isLoading = true;
        // From now on showTopics appends its results instead of replacing the list.
        loadState = 1;
        presenter.startAt(context, pageIndex + 1);
    }

    public void showLoadingFooter() {
        // runOnUiThread runs the task at once on the UI thread or posts it there otherwise, so
        // this can be called from any thread.
        runOnUiThread(new MainShowLoadingTask(this));
    }

    public void showEndFooter() {
        runOnUiThread(new MainShowEndTask(this));
    }
}
