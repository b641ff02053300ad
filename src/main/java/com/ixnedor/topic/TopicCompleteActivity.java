/*
 * Shows the result screen of a test: it reads the title id, score and title from the launching
 * intent, loads the two result images, asks TopicCompletePresenter for the result, and fills a
 * paged list of more topics through MoreTopicPresenter. The result, list and message callbacks do
 * not touch views themselves. Instead, they leave data in fields such as topicData, resultImages,
 * resultId and items, then post codes 1001 to 1004 to CompleteHandler, which updates the screen.
 * initViews creates both presenters, so it must run before initTitle or loadNextPage use them.
 * onDestroy cancels the animator and presenters and drops queued messages.
 */
package com.ixnedor.topic;

import android.animation.ValueAnimator;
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
import com.ixnedor.libcommon.adapter.TopicAdapter;
import com.ixnedor.libcommon.base.BaseTopicEActivity;
import com.ixnedor.libcommon.contract.TopicListView;
import com.ixnedor.libcommon.contract.TopicView;
import com.ixnedor.libcommon.dialog.DialogManager;
import com.ixnedor.libcommon.image.ImageUtil;
import com.ixnedor.libcommon.model.TopicDetail;
import com.ixnedor.libcommon.model.TopicInfo;
import com.ixnedor.libcommon.myView.MyListView;
import com.ixnedor.libcommon.presenter.MoreTopicPresenter;
import com.ixnedor.libcommon.util.Constants;
import com.ixnedor.libcommon.util.MathUtil;
import com.ixnedor.libcommon.util.ScreenUtil;
import com.ixnedor.libcommon.util.TrackEvents;
import com.ixnedor.topic.contract.ResultView;
import com.ixnedor.topic.contract.TopicLoader;
import com.ixnedor.topic.presenter.TopicCompletePresenter;

import java.util.ArrayList;
import java.util.List;

public class TopicCompleteActivity extends BaseTopicEActivity implements TopicListView, ResultView {

    // UI references.
    @InjectView(R.id.rl_title_1)
    RelativeLayout rl_title_1;
    @InjectView(R.id.rl_back1)
    RelativeLayout rl_back1;
    @InjectView(R.id.tx_title1)
    TextView tx_title1;

    @InjectView(R.id.sc_tc_one)
    View sc_tc_one;
    @InjectView(R.id.pullsv_tc)
    ScrollView pullsv_tc;
    @InjectView(R.id.listview_tc)
    MyListView listview_tc;

    @InjectView(R.id.rl_tc_moretip)
    RelativeLayout rl_tc_moretip;
    @InjectView(R.id.ll_tc_bgimage)
    LinearLayout ll_tc_bgimage;
    @InjectView(R.id.img_tc_more)
    ImageView img_tc_more;
    @InjectView(R.id.img_tc_again)
    ImageView img_tc_again;
    @InjectView(R.id.ll_tc_bgtx)
    LinearLayout ll_tc_bgtx;
    @InjectView(R.id.tx_tc_title_info)
    TextView tx_tc_title_info;
    @InjectView(R.id.tx_tc_reuslt)
    TextView tx_tc_reuslt;
    @InjectView(R.id.tx_tc_reuslt_info)
    TextView tx_tc_reuslt_info;
    @InjectView(R.id.ll_tc_sc)
    LinearLayout ll_tc_sc;

    @InjectView(R.id.ll_foot_loading)
    LinearLayout ll_foot_loading;
    @InjectView(R.id.ll_foot_end)
    LinearLayout ll_foot_end;

    // presenter references.
    private TopicLoader presenter;
    // presenter references.
    TopicView loader;

    /**
     * Id of the result handed back by showResult; the handler builds the result image paths from
     * it.
     */
    int resultId;
    TopicAdapter adapter;

    private String tag = "TopicCompleteActivity";
    List<TopicInfo> items = new ArrayList<>();

    TopicDetail topicData = new TopicDetail();
    List<String> resultImages = new ArrayList<>();
    String titleName = "";
    /**
     * Default title id 1000, kept when the intent has no "title_id" extra; this is also the id
     * sent to the presenter and used in the result image paths.
     */
    int titleId = 1000;
    /**
     * Score passed to loadTopic; it stays 6 when the intent has no "score" extra.
     */
    private int score = 6;

    private ValueAnimator bgAnimator;

    private int loadState = -1;  // 数据加载状态 -1 初次加载 1 更多
    /**
     * Page index of the last page received; loadNextPage requests currentPage + 1, so the first
     * load-more after page 0 asks for page 1.
     */
    int currentPage = -1; // 最后加载页码
    int scrollY = 0;

    boolean loadingMore = false; // 正在加载更多

    /**
     * Receives every 1001 to 1004 message posted below; it is built with this activity, and
     * onDestroy removes its pending messages.
     */
    Handler handler = new CompleteHandler(this);

    @Override
    public void initViews() {
        setContentView(R.layout.activity_topic_complete);
        ButterKnife.inject(this);

        presenter = new TopicCompletePresenter(context, this);
        loader = new MoreTopicPresenter(context, this);

        // Missing extras keep the defaults for titleId and score, while titleName becomes null
        // because getStringExtra returns null for an absent key.
        titleId = getIntent().getIntExtra("title_id", titleId);
        score = getIntent().getIntExtra("score", score);
        titleName = getIntent().getStringExtra("title");
    }

    @Override
    public void initData() {
        rl_title_1.setVisibility(View.VISIBLE);
        rl_back1.setVisibility(View.VISIBLE);
        tx_title1.setVisibility(View.VISIBLE);
        tx_title1.setText(context.getResources().getString(R.string.app_name));

        // The view is made focusable, including in touch mode, before requestFocus, since
        // requestFocus does nothing for a view that cannot take focus.
        sc_tc_one.setFocusable(true);
        sc_tc_one.setFocusableInTouchMode(true);
        sc_tc_one.requestFocus();

    }

    @Override
    public void initListeners() {
        pullsv_tc.setOnScrollChangeListener(new CompleteScrollListener(this));
        listview_tc.setOnItemClickListener(new CompleteItemClickListener(this));
    }

    /**
     * Opens the entrance page for another title; TopicEntranceActivity reads the id from the same
     * "title_id" key in its initViews.
     */
    void startEntranceActivity(int titleId) {
        Intent intent = new Intent(TopicCompleteActivity.this, TopicEntranceActivity.class);
        intent.putExtra("title_id", titleId);
        startActivity(intent);
    }

    @Override
    public void initTitle() {

        // 加载测试结果图
        if (MathUtil.isValidTitleId(titleId)) {
            // If isValidTitleId accepts the id, it goes into both image paths, e.g. prefix + 1000
            // + channel; otherwise Constants.defaultImageId takes its place, so a rejected id
            // never reaches the image paths.
            ImageUtil.load(context, Constants.resultMorePathPrefix + titleId + Constants.channel, img_tc_more);
            ImageUtil.load(context, Constants.resultAgainPathPrefix + titleId + Constants.channel, img_tc_again);
        } else {
            ImageUtil.load(context, Constants.resultMorePathPrefix + Constants.defaultImageId + Constants.channel, img_tc_more);
            ImageUtil.load(context, Constants.resultAgainPathPrefix + Constants.defaultImageId + Constants.channel, img_tc_again);
        }

        // 加载测试结果
        presenter.loadTopic(context, titleId, score);
    }

    @Override
    public void onclick(View view) {

        if (view.getId() == R.id.img_tc_more) {

            TrackEvents.getInstance(context).trackTopicEndMoveMore();

            // Animates from the current scrollY to the background height minus
            // ScreenUtil.dpToPx(18.0F) over one second, and CompleteScrollAnimListener receives
            // each value; with scrollY 0, a 1200 px background and an offset of 54 px, it runs
            // from 0 to 1146.
            bgAnimator = ValueAnimator.ofInt(scrollY, ll_tc_bgimage.getHeight() - ScreenUtil.dpToPx(18.0F));
            bgAnimator.setDuration(1000L);
            bgAnimator.addUpdateListener(new CompleteScrollAnimListener(this));
            bgAnimator.start();

        } else if (view.getId() == R.id.img_tc_again) {

            TrackEvents.getInstance(context).trackTopicEndRetry();
            finish();

        }
    }

    @OnClick(R.id.rl_back1)
    public void goToFinish() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // The null checks let teardown run even if a field was never set;
        // removeCallbacksAndMessages(null) drops every pending message, so no queued 1001 to 1004
        // update reaches the destroyed views.
        if (ll_tc_bgimage != null) {
            ll_tc_bgimage.removeAllViews();
        }
        if (bgAnimator != null) {
            bgAnimator.cancel();
        }
        if (presenter != null) {
            presenter.cancel();
        }

        if (loader != null) {
            loader.clearTopics();
        }

        // handler.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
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
    public void showError(String msg) {
        // Code 1001 with arg1 0 marks an error text, while showMessage sends the same code with
        // arg1 1; the text travels in obj.
        Message message = new Message();
        message.what = 1001;
        message.arg1 = 0;
        message.obj = msg;
        handler.sendMessage(message);
    }

    @Override
    public void showResult(TopicDetail data, int resultId) {
        topicData = data;
        // The old list is cleared before the field is pointed at the new image list, so anything
        // still holding the old list sees it empty.
        resultImages.clear();
        resultImages = topicData.getImages();
        this.resultId = resultId;

        Message message = new Message();
        // Code 1002 carries no payload; the handler reads topicData and resultImages from the
        // fields set above.
        message.what = 1002;
        handler.sendMessage(message);
    }

    @Override
    public void showMessage(String msg) {
        Message message = new Message();
        message.what = 1001;
        message.arg1 = 1;
        message.obj = msg;
        handler.sendMessage(message);
    }

    @Override
    public void showList(List<TopicInfo> items, int pageIndex) {
        // loadState is -1 until loadNextPage sets it to 1, and nothing here sets it back, so only
        // replies before the first load-more replace the list; every later reply is appended.
        if (loadState == -1) {
            currentPage = pageIndex;
            // The old list is emptied and the field then holds the presenter's list itself, not a
            // copy; code 1003 tells the handler to show the replaced list.
            this.items.clear();
            // 刷新列表
            this.items = items;

            Message message = new Message();
            message.what = 1003;
            handler.sendMessage(message);

        } else {
            // Example: after page 0 loads, loadNextPage asks for page 1; its reply sets
            // currentPage to 1, appends the items, posts 1004 and reports page 1 to TrackEvents.
            currentPage = pageIndex;
            // 加载更多
            for (TopicInfo item : items) {
                this.items.add(item);
            }

            notifyListUpdated();

            // 上报用户下翻页
            TrackEvents.getInstance(context).trackLoadMorePage(currentPage);
        }
    }

    private void notifyListUpdated() {
        // Code 1004 asks the handler to show the appended items in the list.
        handler.sendEmptyMessage(1004);
    }

    // 加载更多
    public void loadNextPage() {
        // loadingMore is raised and loadState switched to 1 before the request, so showList treats
        // the reply as an extra page.
        loadingMore = true;

        loadState = 1;
        // 加载下一页
        loader.loadTopics(context, currentPage + 1);
    }

    // 显示加载底部
    public void showLoadingFooter() {
        // runOnUiThread lets this be called from any thread, while the footer views change only on
        // the UI thread.
        runOnUiThread(new CompleteFootLoadingRunnable(this));
    }

    // 显示加载结束底部
    public void showEndFooter() {
        runOnUiThread(new CompleteFootEndRunnable(this));
    }

    // 在UI同步线程刷新UI
    class FootLoadingRunnable implements Runnable {
        /**
         * Shows the loading footer and hides the end footer, so only one of the two is visible.
         */
        @Override
        public void run() {
            ll_foot_loading.setVisibility(View.VISIBLE);
            ll_foot_end.setVisibility(View.GONE);
        }
    }

    // 在UI同步线程刷新UI
    class FootEndRunnable implements Runnable {
        @Override
        public void run() {
            ll_foot_loading.setVisibility(View.GONE);
            ll_foot_end.setVisibility(View.VISIBLE);
        }
    }
}
