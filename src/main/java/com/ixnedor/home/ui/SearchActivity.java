/*
 * Runs a search screen with a keyword box, a hot-topic panel, five series tabs and one shared
 * result list that three presenters fill. User actions (the search button, tab taps, scrolling for
 * more) reset or advance the paging fields and ask a presenter for data. The presenter calls back
 * through the SearchView, ChoiceView and TopicListView methods, which update the lists and post
 * numbered messages to handler rather than touching views directly. loadState chooses between
 * replacing and appending results. onDestroy releases the presenters and drops queued messages.
 */
package com.ixnedor.home.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.InjectViews;
import butterknife.OnClick;

import com.hnhys.csjrj.vivo.R;
import com.ixnedor.home.adapter.SearchResultAdapter;
import com.ixnedor.home.contract.ChoiceView;
import com.ixnedor.home.contract.SearchView;
import com.ixnedor.home.contract.TopicScheduler;
import com.ixnedor.home.contract.TopicSource;
import com.ixnedor.home.presenter.SearchPresenter;
import com.ixnedor.home.presenter.SeriesPresenter;
import com.ixnedor.libcommon.adapter.TopicAdapter;
import com.ixnedor.libcommon.base.BaseTopicEActivity;
import com.ixnedor.libcommon.contract.TopicListView;
import com.ixnedor.libcommon.contract.TopicView;
import com.ixnedor.libcommon.dialog.DialogManager;
import com.ixnedor.libcommon.model.TopicInfo;
import com.ixnedor.libcommon.myView.MyGridView;
import com.ixnedor.libcommon.myView.MyListView;
import com.ixnedor.libcommon.presenter.MoreTopicPresenter;
import com.ixnedor.libcommon.util.ScreenUtil;
import com.ixnedor.libcommon.util.ToastUtil;
import com.ixnedor.libcommon.util.TrackEvents;
import com.ixnedor.topic.TopicEntranceActivity;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseTopicEActivity implements SearchView, ChoiceView, TopicListView {


    private String tag = "SearchActivity";


    @InjectView(R.id.rl_title_1)
    RelativeLayout rl_title_1;
    @InjectView(R.id.rl_back1)
    RelativeLayout rl_back1;
    @InjectView(R.id.tx_title1)
    TextView     tx_title1;

    @InjectView(R.id.sc_search_one)
    View         sc_search_one;
    @InjectView(R.id.pullsv_search)
    ScrollView   pullsv_search;
    @InjectView(R.id.listview_search)
    MyListView listview_search;

    SearchResultAdapter hotAdapter;
    @InjectView(R.id.gridview_s_hot)
    MyGridView gridview_s_hot;

    @InjectView(R.id.et_s_search)
    EditText et_s_search;
    /**
     * Filled by showSearchResults with a copy of the presenter's list.
     */
    List<TopicInfo> hotTopics = new ArrayList<>();
    @InjectView(R.id.ll_s_hot)
    LinearLayout ll_s_hot;
    @InjectView(R.id.btn_s_search)
    Button       btn_s_search;
    @InjectView(R.id.ll_search_sc)
    LinearLayout ll_search_sc;

    /**
     * Shared by all three sources: keyword pages, series pages and the all-series list all write
     * into this one list.
     */
    List<TopicInfo> searchResults  = new ArrayList<>();
    TopicAdapter    topicAdapter;
    @InjectView(R.id.ll_foot_loading)
    LinearLayout                  ll_foot_loading;
    /**
     * Same order as the injected array: index 0 is the all tab, 1 to 4 are the series tabs.
     */
    @InjectViews({R.id.tx_s_all, R.id.tx_s_series_1, R.id.tx_s_series_2, R.id.tx_s_series_3, R.id.tx_s_series_4})
    TextView[] tx_sel_seriess;
    /**
     * selectedIndex is the highlighted tab and lastSelectedIndex the one highlighted before it, so
     * only that one tab needs its dot and red colour removed.
     */
    private int        selectedIndex     = 0;
    private int        lastSelectedIndex = 0;
    private Drawable   dotDrawable;
    private TopicSource searchDataLoader;
    /**
     * Tab value meaning all series; reloadData sends this case to moreLoader instead of
     * seriesLoader.
     */
    private final int allSeriesType = 5;
    private TopicScheduler seriesLoader;
    private       int seriesType = 1;
    /**
     * -1 means the next result replaces searchResults; 1, set by loadMore, means it is appended.
     */
    private       int   loadState = -1;
    private       int   allPage   = -1;
    /**
     * Page sent with a fresh request; reloadData and searchKeyword reset it to 1000.
     * showChoicePage and showSearchPage overwrite it with the page they return, and loadMore asks
     * for one more.
     */
    private       int   pageCount = 1000;
    @InjectView(R.id.ll_foot_end)
    LinearLayout ll_foot_end;
    TopicView moreLoader;

    boolean isLoading = false;

    @Override
    public void initViews() {
        setContentView(R.layout.activity_search);
        // Binding has to follow setContentView, because every bound view is looked up in the
        // layout it installs.
        ButterKnife.inject(this);
        // Each presenter gets this activity as its callback target, and all three feed the shared
        // searchResults through those callbacks.
        searchDataLoader = new SearchPresenter(context, this);
        seriesLoader = new SeriesPresenter(context, this);
        moreLoader = new MoreTopicPresenter(context, this);
    }

    @Override
    public void initData() {
        rl_title_1.setVisibility(View.VISIBLE);
        rl_back1.setVisibility(View.VISIBLE);
        tx_title1.setVisibility(View.VISIBLE);
        tx_title1.setText(context.getResources().getString(R.string.search));
        ll_s_hot.setVisibility(View.VISIBLE);
        // Giving sc_search_one focus in touch mode keeps et_s_search from holding focus when the
        // screen opens.
        sc_search_one.setFocusable(true);
        sc_search_one.setFocusableInTouchMode(true);
        sc_search_one.requestFocus();
        // The dot drawable is passed to setCompoundDrawables, which uses the drawable's bounds, so
        // they are set to its own size.
        dotDrawable = context.getResources().getDrawable(R.drawable.dian);
        dotDrawable.setBounds(0, 0, dotDrawable.getMinimumWidth(), dotDrawable.getMinimumHeight());
        // Tab 0 starts highlighted: the dot drawable goes under its text with 8 dp padding, and
        // the text turns red.
        tx_sel_seriess[selectedIndex].setCompoundDrawablePadding(ScreenUtil.dpToPx(8.0F));
        tx_sel_seriess[selectedIndex].setCompoundDrawables(null, null, null, dotDrawable);
        tx_sel_seriess[selectedIndex].setTextColor(context.getResources().getColor(R.color.color_red));
    }

    @Override
    public void initListeners() {
        // Taps on the hot grid, taps on the result list and scroll changes on pullsv_search each
        // go to a listener object holding this activity.
        gridview_s_hot.setOnItemClickListener(new SearchSuggestItemClickListener(this));
        listview_search.setOnItemClickListener(new SearchResultItemClickListener(this));
        pullsv_search.setOnScrollChangeListener(new SearchScrollListener(this));
    }

    @Override
    public void initTitle() {
        // searchKeyword makes this same attach call again when the keyword box is emptied.
        searchDataLoader.attach(context);
        TrackEvents.getInstance(context).trackSearchScreen();
    }

    @Override
    public void onclick(View v) {
        // An id outside the five tabs leaves selectedIndex and seriesType unchanged, but the
        // highlight refresh and reload below still run.
        switch (v.getId()) {
            case R.id.tx_s_all:
                selectedIndex = 0;
                // The all tab maps to type 5 and every other tab to its own index; for example,
                // tx_s_series_3 gives index 3 and type 3.
                seriesType = allSeriesType;
                break;
            case R.id.tx_s_series_1:
                selectedIndex = 1;
                seriesType = 1;
                break;
            case R.id.tx_s_series_2:
                selectedIndex = 2;
                seriesType = 2;
                break;
            case R.id.tx_s_series_3:
                selectedIndex = 3;
                seriesType = 3;
                break;
            case R.id.tx_s_series_4:
                selectedIndex = 4;
                seriesType = 4;
                break;
        }
        // The old tab is cleared before the new one is styled, which matters when the same tab is
        // tapped again: with index 2 twice, the clear runs first and the set leaves tab 2
        // highlighted.
        tx_sel_seriess[lastSelectedIndex].setCompoundDrawables(null, null, null, null);
        tx_sel_seriess[lastSelectedIndex].setTextColor(context.getResources().getColor(R.color.color_base_tx2));

        tx_sel_seriess[selectedIndex].setCompoundDrawablePadding(ScreenUtil.dpToPx(8.0F));
        tx_sel_seriess[selectedIndex].setCompoundDrawables(null, null, null, dotDrawable);
        tx_sel_seriess[selectedIndex].setTextColor(context.getResources().getColor(R.color.color_red));

        // Stored so the next tap knows which highlight to remove.
        lastSelectedIndex = selectedIndex;
        reloadData();
    }






    @OnClick({R.id.rl_back1})
    public void goToFinish() {
        this.finish();
    }

    @OnClick({R.id.btn_s_search})
    public void s_search() {
        // The click only posts message 1006 to handler; no search request is made in this method.
        handler.sendEmptyMessage(1006);


    }


    /**
     * Starts a fresh tab load: loadState -1 makes the next callback replace searchResults, and
     * pageCount goes back to 1000 for the first request.
     */
    private void reloadData() {
        loadState = -1;
        allPage = -1;
        pageCount = 1000;


        // The all tab asks moreLoader for page 0 without the loading indicator. Series tabs set
        // isLoading and show the indicator before asking seriesLoader with pageCount.
        if (seriesType == allSeriesType) {
            moreLoader.loadTopics(context, 0);
        } else {
            isLoading = true;
            showLoadingOnUi();
            seriesLoader.loadTopicAt(context, seriesType, pageCount);
        }
    }

    /**
     * Runs a keyword search from et_s_search, or, when the box holds nothing but whitespace,
     * returns to the hot panel with the all tab highlighted. The paging fields reset first in both
     * cases, and any exception is printed and reported as a toast.
     */
    final void searchKeyword() {

        try {
            loadState = -1;
            allPage = -1;
            pageCount = 1000;
            String search_ettx = et_s_search.getText().toString().trim();
            // The trimmed check catches whitespace: a box holding two spaces passes isEmpty but
            // trims to an empty string, so it takes the else branch.
            if (!TextUtils.isEmpty(et_s_search.getText()) && !search_ettx.equals("")) {
                // Hiding the hot panel also switches loadMore into paging mode, since loadMore
                // tests this panel's visibility.
                ll_s_hot.setVisibility(View.GONE);
                searchDataLoader.loadTopicPage(context, search_ettx, pageCount);
            } else {
                ll_s_hot.setVisibility(View.VISIBLE);
                // Only the highlight moves back to tab 0; seriesType is not touched here.
                selectedIndex = 0;


                tx_sel_seriess[lastSelectedIndex].setCompoundDrawables(null, null, null, null);
                tx_sel_seriess[lastSelectedIndex].setTextColor(context.getResources().getColor(R.color.color_base_tx2));

                tx_sel_seriess[selectedIndex].setCompoundDrawablePadding(ScreenUtil.dpToPx(8.0F));
                tx_sel_seriess[selectedIndex].setCompoundDrawables(null, null, null, dotDrawable);
                tx_sel_seriess[selectedIndex].setTextColor(context.getResources().getColor(R.color.color_red));

                lastSelectedIndex = selectedIndex;


                searchDataLoader.attach(context);
            }

        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showToast(context, context.getResources().getString(R.string.searchfial));

        }
    }




    @Override
    protected void onDestroy() {
        // The null checks let this run even when the loaders were never created; each one is
        // released or cleared before super.onDestroy.
        if (null != searchDataLoader) {
            searchDataLoader.release();
        }

        if (null != seriesLoader) {
            seriesLoader.release();
        }

        if(moreLoader != null)
            moreLoader.clearTopics();

        // Passing null removes every pending message and callback, so nothing queued by a late
        // presenter callback reaches the views after destroy.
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

    @Override
    public void showSearchError(String msg) {
        // The four text callbacks share message 1001 with the text in obj and differ only by arg1:
        // 0 here, 1 for showMessage, 2 for showChoiceError and 3 for showSearchEmpty.
        Message m = new Message();
        m.what = 1001;
        m.arg1 = 0;
        m.obj = msg;
        handler.sendMessage(m);
    }

    @Override
    public void showSearchResults(List<TopicInfo> list) {
        hotTopics.clear();
        hotTopics.addAll(list);
        handler.sendEmptyMessage(1002);
    }

    @Override
    public void showMessage(String msg) {
        Message m = new Message();
        m.what = 1001;
        m.arg1 = 1;
        m.obj = msg;
        handler.sendMessage(m);
    }


    /**
     * Result of moreLoader. allPage keeps the page number it reports. Message arg1 1 marks this
     * source.
     */
    @Override
    public void showList(final List<TopicInfo> topics, final int page) {

        // A fresh load replaces the results, and with loadState 1 the page is appended. Both
        // branches store the page in the same way, and showChoicePage and showSearchPage follow
        // this same pattern.
        if (loadState == -1) {
            allPage = page;
            searchResults.clear();
            searchResults.addAll(topics);

        } else {
            allPage = page;
            for (TopicInfo topic : topics) {
                searchResults.add(topic);
            }
        }
        notifyPageChanged(1);
    }


    @Override
    public void showChoiceError(String msg) {
        Message m = new Message();
        m.what = 1001;
        m.arg1 = 2;
        m.obj = msg;
        handler.sendMessage(m);
    }


    @Override
    public void showChoicePage(final List<TopicInfo> topics, final int page) {
        // pageCount takes the returned page in both branches, so a later loadMore asks for that
        // page + 1. The notification carries arg1 2.
        if (loadState == -1) {
            pageCount = page;
            searchResults.clear();
            searchResults.addAll(topics);
        } else {
            pageCount = page;
            for (TopicInfo topic : topics) {
                searchResults.add(topic);
            }
        }
        notifyPageChanged(2);
    }


    @Override
    public void showSearchEmpty(String msg) {
        Message m = new Message();
        m.what = 1001;
        m.arg1 = 3;
        m.obj = msg;
        handler.sendMessage(m);
    }

    @Override
    public void showSearchPage(final List<TopicInfo> topics, final int page) {
        if (loadState == -1) {
            searchResults.clear();
            searchResults.addAll(topics);
        } else {
            for (TopicInfo topic : topics) {
                searchResults.add(topic);
            }
        }
        // arg2 carries loadState, so handler gets -1 after a fresh search and 1 after an appended
        // page.
        pageCount = page;
        notifyPageChangedWithOffset(3, loadState);
    }

    //===================================  handler ==========================================================================================
    Handler handler = new SearchHandler(this);

    /**
     * Posts 1004 with the result source in arg1 (1 from showList, 2 from showChoicePage); arg2
     * stays 0, unlike the offset variant used by showSearchPage.
     */
    void notifyPageChanged(final int type) {
        Message m = new Message();
        m.what = 1004;
        m.arg1 = type;
        handler.sendMessage(m);
    }


    private void notifyPageChangedWithOffset(final int type, final int selection) {
        Message m = new Message();
        m.what = 1004;
        m.arg1 = type;
        m.arg2 = selection;
        handler.sendMessage(m);
    }

    /**
     * The topic id travels under the extra key title_id.
     */
    void openTopicEntrance(int topicId) {
        Intent in = new Intent(SearchActivity.this, TopicEntranceActivity.class);
        in.putExtra("title_id", topicId);
        startActivity(in);
    }




    /**
     * This method, updateUiAfterSearch and hideLoadingOnUi only post a task through runOnUiThread,
     * so they can be called from any thread.
     */
    public void showLoadingOnUi() {
        runOnUiThread(new SearchShowLoadingTask(this));
    }


    /**
     * With the hot panel visible there is no keyword result to page, so the indicator just shown
     * is hidden at once. With the panel gone, loadState 1 makes showSearchPage append, and the
     * request uses the current trimmed keyword and pageCount + 1; for example, after
     * showSearchPage stored page 3, it asks for page 4.
     */
    public void loadMore() {
        isLoading = true;
        showLoadingOnUi();
        if (ll_s_hot.getVisibility() == View.VISIBLE) {
            hideLoadingOnUi();
        } else if (ll_s_hot.getVisibility() == View.GONE) {
            loadState = 1;
            String search_ettx = et_s_search.getText().toString().trim();
            searchDataLoader.loadTopicPage(context, search_ettx, pageCount + 1);
        }
    }

    public void   updateUiAfterSearch() {
        runOnUiThread(new SearchLoadingResetTask(this));
    }

    public void hideLoadingOnUi() {
        runOnUiThread(new SearchEndResetTask(this));
    }

}
