/*
 * Shows one series of topics, or the general list, chosen by the series_type intent extra, and
 * pages through it as the user scrolls. Types 1 to 4 fetch through seriesLoader and set the titles
 * and a header image; type 5 fetches through moreLoader. showChoicePage and showList replace
 * topics on the first load and append once loadNextPage has set loadState to 1. They then post
 * messages to handler for the view work.
 */
package com.ixnedor.home.ui;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.hnhys.csjrj.vivo.R;
import com.ixnedor.home.contract.ChoiceView;
import com.ixnedor.home.contract.TopicScheduler;
import com.ixnedor.home.presenter.SeriesPresenter;
import com.ixnedor.libcommon.adapter.TopicAdapter;
import com.ixnedor.libcommon.base.BaseTopicEActivity;
import com.ixnedor.libcommon.contract.TopicListView;
import com.ixnedor.libcommon.contract.TopicView;
import com.ixnedor.libcommon.dialog.DialogManager;
import com.ixnedor.libcommon.image.ImageUtil;
import com.ixnedor.libcommon.model.TopicInfo;
import com.ixnedor.libcommon.myView.MyListView;
import com.ixnedor.libcommon.presenter.MoreTopicPresenter;
import com.ixnedor.libcommon.util.Constants;
import com.ixnedor.libcommon.util.TrackEvents;
import com.ixnedor.topic.TopicEntranceActivity;

import java.util.ArrayList;
import java.util.List;

public class SeriesActivity extends BaseTopicEActivity implements ChoiceView, TopicListView {

    private String              tag               = "SeriesActivity";
    @InjectView(R.id.rl_title_1)
    RelativeLayout              rl_title_1;
    @InjectView(R.id.rl_back1)
    RelativeLayout              rl_back1;
    @InjectView(R.id.tx_title1)
    TextView                    tx_title1;
    @InjectView(R.id.img_series_bg)
    ImageView img_series_bg;
    @InjectView(R.id.tx_series_title)
    TextView                    tx_series_title;
    @InjectView(R.id.pullsv_series)
    ScrollView pullsv_series;
    @InjectView(R.id.listview_series)
    MyListView listview_series;
    @InjectView(R.id.ll_foot_loading)
    LinearLayout                  ll_foot_loading;
    @InjectView(R.id.ll_foot_end)
    LinearLayout                  ll_foot_end;
    /**
     * Types 1 to 4 are single series; 5 is the general list served by moreLoader.
     */
    private final int seriesTypeOne   = 1;
    private final int seriesTypeTwo   = 2;
    private final int seriesTypeThree = 3;
    private final int seriesTypeFour  = 4;
    private final int seriesTypeMore  = 5;
    private       int seriesType      = 1;
    /**
     * Stays -1 until loadNextPage runs and is 1 from then on, since nothing here resets it, so
     * only the first result replaces topics.
     */
    private       int   loadState     = -1;
    /**
     * Last page moreLoader reported; it starts at -1, so the first request is for page 0.
     */
    private       int   morePage      = -1;
    List<TopicInfo> topics = new ArrayList<>();
    private TopicScheduler seriesLoader;
    /**
     * Page sent to seriesLoader: 1000 for the first request, then the page it returns, and
     * loadNextPage asks for one more.
     */
    private       int                   seriesPage  = 1000;
    @InjectView(R.id.sc_series_one)
    View        sc_series_one;
    @InjectView(R.id.ll_series_sc)
    LinearLayout ll_series_sc;
    /**
     * Stays empty when series_type is outside 1 to 5, and is then passed to tracking as an empty
     * string.
     */
    String seriesTitle = "";
    TopicAdapter    topicAdapter;
    private TopicView moreLoader;

    @Override
    public void initViews() {
        setContentView(R.layout.activity_series);
        ButterKnife.inject(this);
        seriesLoader = new SeriesPresenter(context, this);
        moreLoader = new MoreTopicPresenter(context, this);
        // Falls back to 1 when the intent has no such extra.
        seriesType = this.getIntent().getIntExtra("series_type", 1);
    }

    @Override
    public void initData() {
        rl_title_1.setVisibility(View.VISIBLE);
        tx_title1.setVisibility(View.VISIBLE);
        rl_back1.setVisibility(View.VISIBLE);
        tx_series_title.setVisibility(View.VISIBLE);
        // A type outside 1 to 5 matches no case, so the title views keep their layout text and no
        // image loads.
        switch (seriesType) {
            case seriesTypeOne:
                seriesTitle = context.getResources().getString(R.string.series_1);
                tx_title1.setText(context.getResources().getString(R.string.series_1));
                // The image address joins the base path, the type number and the channel as
                // strings; for example, type 2 puts "2" between the two constants.
                ImageUtil.load(context, Constants.seriesBigPath + seriesType + Constants.channel, img_series_bg);
                tx_series_title.setText(context.getResources().getString(R.string.series_1));
                break;
            case seriesTypeTwo:
                seriesTitle = context.getResources().getString(R.string.series_2);
                tx_title1.setText(context.getResources().getString(R.string.series_2));
                tx_series_title.setText(context.getResources().getString(R.string.series_2));
                ImageUtil.load(context, Constants.seriesBigPath + seriesType + Constants.channel, img_series_bg);
                break;
            case seriesTypeThree:
                seriesTitle = context.getResources().getString(R.string.series_3);
                tx_title1.setText(context.getResources().getString(R.string.series_3));
                tx_series_title.setText(context.getResources().getString(R.string.series_3));
                ImageUtil.load(context, Constants.seriesBigPath + seriesType + Constants.channel, img_series_bg);
                break;
            case seriesTypeFour:
                seriesTitle = context.getResources().getString(R.string.series_4);
                tx_title1.setText(context.getResources().getString(R.string.series_4));
                tx_series_title.setText(context.getResources().getString(R.string.series_4));
                ImageUtil.load(context, Constants.seriesBigPath + seriesType + Constants.channel, img_series_bg);
                break;
            case seriesTypeMore:
                seriesTitle = context.getResources().getString(R.string.more);
                tx_title1.setText(context.getResources().getString(R.string.more));
                // The general list has no series header, so its subtitle and image are hidden.
                tx_series_title.setVisibility(View.GONE);
                img_series_bg.setVisibility(View.GONE);
                break;
        }
        // Giving sc_series_one focus in touch mode sets where focus sits when the screen opens.
        sc_series_one.setFocusable(true);
        sc_series_one.setFocusableInTouchMode(true);
        sc_series_one.requestFocus();
        TrackEvents.getInstance(context).trackSeriesScreen(seriesTitle);
    }

    @Override
    public void initListeners() {
        // Both listener objects hold this activity, so scroll and item-tap handling can call back
        // into it.
        pullsv_series.setOnScrollChangeListener(new SeriesScrollListener(this));
        listview_series.setOnItemClickListener(new SeriesItemClickListener(this));
    }

    @Override
    public void initTitle() {
        // First load: type 5 asks moreLoader for morePage + 1, which is 0 at start, and every
        // other type asks seriesLoader for seriesPage, which is 1000 at start.
        if (seriesType == seriesTypeMore) {
            moreLoader.loadTopics(context, morePage + 1);
        } else {
            seriesLoader.loadTopicAt(context, seriesType, seriesPage);
        }
    }

    @Override
    public void onclick(View v) {
    }

    @OnClick({R.id.rl_back1})
    public void goToBack() {
        this.finish();
    }

    @Override
    protected void onDestroy() {
        // The null checks let this run even when the loaders were never created.
        if (null != seriesLoader) {
            seriesLoader.release();
        }

        if(moreLoader != null)
            moreLoader.clearTopics();

        // Passing null removes every pending message and callback before the activity goes away.
        if(handler != null)
            handler.removeCallbacksAndMessages(null);

        super.onDestroy();
    }


    @Override
    public void showLoading() {
        DialogManager.showLoading(context);
    }


    @Override
    public void hideLoading() {
        DialogManager.dismissLoading();
    }

    /**
     * Both text callbacks post 1001 with the text in obj and arg1 left at 0.
     */
    @Override
    public void showChoiceError(String msg) {
        Message m = new Message();
        m.what = 1001;
        m.obj = msg;
        handler.sendMessage(m);
    }

    @Override
    public void showChoicePage(final List<TopicInfo> topics, final int page) {
        // On the first load, the field is pointed at the list passed in, so later appends go into
        // that same list object. That first load posts 1003, while later pages post 1004 through
        // notifyListUpdated.
        if (loadState == -1) {
            seriesPage = page;
            this.topics.clear();
            this.topics = topics;
            Message m = new Message();
            m.what = 1003;
            handler.sendMessage(m);
        } else {
            this.seriesPage = page;
            for (TopicInfo topic : topics) {
                this.topics.add(topic);
            }
            notifyListUpdated();
        }
    }

    @Override
    public void showMessage(String msg) {
        Message m = new Message();
        m.what = 1001;
        m.obj = msg;
        handler.sendMessage(m);
    }

    @Override
    public void showList(final List<TopicInfo> topics, final int page) {
        if (loadState == -1) {
            morePage = page;
            this.topics.clear();
            this.topics = topics;
            Message m = new Message();
            m.what = 1003;
            handler.sendMessage(m);
        } else {
            morePage = page;
            for (TopicInfo topic : topics) {
                this.topics.add(topic);
            }
            notifyListUpdated();
            // Only appended pages of the general list are tracked, using the page number just
            // stored.
            TrackEvents.getInstance(context).trackLoadMorePage(morePage);
        }
    }




    //===================================  handler ==========================================================================================
    Handler handler = new SeriesHandler(this);

    /**
     * Message 1004 is posted after each appended page.
     */
    private void notifyListUpdated() {
        handler.sendEmptyMessage(1004);
    }

    /**
     * The topic id travels under the extra key title_id.
     */
    final void openTopicEntrance(int topicId) {
        Intent in = new Intent(SeriesActivity.this, TopicEntranceActivity.class);
        in.putExtra("title_id", topicId);
        startActivity(in);
    }


    boolean isLoadingMore = false;

    /**
     * loadState is set before the request so the reply is appended instead of replacing topics;
     * for example, with seriesPage 1000, the request is for 1001.
     */
    public void loadNextPage() {
        isLoadingMore = true;
        loadState = 1;
        if (seriesType == seriesTypeMore) {
            moreLoader.loadTopics(context, morePage + 1);
        } else {
            seriesLoader.loadTopicAt(context, seriesType, seriesPage + 1);
        }
    }

    /**
     * Both helpers only post a task through runOnUiThread, so they can be called from any thread.
     */
    public void showLoadingOnUi() {
        runOnUiThread(new SeriesLoadingTask(this));
    }

    public void hideLoadingOnUi() {
        runOnUiThread(new SeriesEndTask(this));
    }


}
