/*
 * Runs the entry page of a test: it loads the test's title through TopicEntrancePresenter, lists
 * more topics page by page through MoreTopicPresenter, and pulses the start button, which launches
 * TopicIngActivity. The title, list and message callbacks only post codes 1001 to 1004 to
 * EntranceHandler, leaving list data in topics and the title item in the message. initViews must
 * run first because it creates both presenters. The pulse animation follows the lifecycle: it is
 * stopped in onPause, rebuilt in onResume once it has been created, and cancelled in onDestroy
 * along with the presenters and pending messages.
 */
package com.ixnedor.topic;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.hnhys.csjrj.vivo.R;
import com.ixnedor.home.ui.MainActivity;
import com.ixnedor.libcommon.adapter.TopicAdapter;
import com.ixnedor.libcommon.base.BaseTopicEActivity;
import com.ixnedor.libcommon.base.MyApplication;
import com.ixnedor.libcommon.contract.TopicListView;
import com.ixnedor.libcommon.contract.TopicView;
import com.ixnedor.libcommon.dialog.DialogManager;
import com.ixnedor.libcommon.model.TopicInfo;
import com.ixnedor.libcommon.myView.MyListView;
import com.ixnedor.libcommon.presenter.MoreTopicPresenter;
import com.ixnedor.libcommon.util.TrackEvents;
import com.ixnedor.topic.contract.CoverLoader;
import com.ixnedor.topic.contract.TitleView;
import com.ixnedor.topic.presenter.TopicEntrancePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 测试题引导页面
 */
public class TopicEntranceActivity extends BaseTopicEActivity implements TopicListView, TitleView {

    // UI references.
    @InjectView(R.id.pullsv_te)
    ScrollView pullsv_te;
    @InjectView(R.id.ll_te_bgimage)
    LinearLayout ll_te_bgimage;
    @InjectView(R.id.rl_te_moretip)
    RelativeLayout rl_te_moretip;
    @InjectView(R.id.imgbtn_te_start)
    ImageButton imgbtn_te_start;
    @InjectView(R.id.tx_te_title_info)
    TextView tx_te_title_info;

    @InjectView(R.id.ll_te_sc)
    LinearLayout ll_te_sc;
    @InjectView(R.id.ll_foot_loading)
    LinearLayout ll_foot_loading;
    @InjectView(R.id.ll_foot_end)
    LinearLayout ll_foot_end;

    @InjectView(R.id.listview_te)
    MyListView listview_te;

    // presenter references.
    private CoverLoader presenter;
    // presenter references.
    TopicView loader;

    // 波纹动画效果
    private AnimatorSet startAnimator;

    private String tag = "TopicEntranceActivity";

    TopicAdapter adapter;
    TopicInfo currentTopic = new TopicInfo();
    /**
     * Holds the presenter's first-page list by reference once showList replaces it; later pages
     * are appended to that same list.
     */
    List<TopicInfo> topics = new ArrayList<>();

    private int loadState = -1;  // 数据加载状态 -1 初次加载 1 更多
    int currentPage = -1; // 最后加载页码
    /**
     * Kept as 1000 when the launching intent has no "title_id" extra.
     */
    int titleId = 1000;

    boolean loadingMore = false; // 正在加载更多

    Handler handler = new EntranceHandler(this);

    @Override
    public void initViews() {
        setContentView(R.layout.activity_topic_entrance);
        ButterKnife.inject(this);

        presenter = new TopicEntrancePresenter(context, this);
        loader = new MoreTopicPresenter(context, this);

        titleId = getIntent().getIntExtra("title_id", titleId);
    }

    @Override
    public void initData() {
        // Focusable in touch mode is set before requestFocus, because requestFocus does nothing on
        // a view that cannot take focus.
        ll_te_bgimage.setFocusable(true);
        ll_te_bgimage.setFocusableInTouchMode(true);
        ll_te_bgimage.requestFocus();
    }

    @Override
    public void initListeners() {
        pullsv_te.setOnScrollChangeListener(new EntranceScrollListener(this));
        listview_te.setOnItemClickListener(new EntranceItemClickListener(this));
    }

    @Override
    public void initTitle() {
        // 加载测试题
        presenter.load(context, titleId);
    }

    @Override
    public void onclick(View view) {
        if (view.getId() == R.id.imgbtn_te_start) {

            // currentTopic starts as an empty TopicInfo, so before the title loads the test page
            // may get an empty series and title.
            if (currentTopic != null) {
                TrackEvents.getInstance(context).trackStartTest();

                // The test page gets the title id, plus the current topic's type as "series" and
                // its title as "title".
                Intent intent = new Intent(TopicEntranceActivity.this, TopicIngActivity.class);
                intent.putExtra("title_id", titleId);
                intent.putExtra("series", currentTopic.getType());
                intent.putExtra("title", currentTopic.getTitle());
                startActivity(intent);
            }

        }
    }

    @OnClick(R.id.imgbtn_te_home)
    public void goToBack() {
        // MainActivity is started before this activity finishes, and
        // MyApplication.finishTopicActivities runs last.
        startActivity(new Intent(TopicEntranceActivity.this, MainActivity.class));
        finish();
        MyApplication.getInstance().finishTopicActivities();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // 重新启动开始按钮动画
        if (startAnimator != null) {
            // startAnimator stays null until startPulseAnimation first runs, so a resume before
            // that starts nothing; after a pause, the whole set is rebuilt.
            startPulseAnimation();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // 停止开始按钮动画
        stopPulseAnimation();
    }

    @Override
    protected void onDestroy() {
        // 停止开始按钮动画
        stopPulseAnimation();
        if (ll_te_bgimage != null) {
            ll_te_bgimage.removeAllViews();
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
        // Error texts use code 1001 with arg1 0, and showMessage uses arg1 1, both with the text
        // in obj.
        Message message = new Message();
        message.what = 1001;
        message.arg1 = 0;
        message.obj = msg;
        handler.sendMessage(message);
    }

    @Override
    public void showTitle(TopicInfo item) {
        // The TopicInfo is passed in obj; this method does not set currentTopic itself.
        Message message = new Message();
        message.what = 1002;
        message.obj = item;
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
        // Replies before the first loadNextPage replace the list; once loadState is 1, nothing
        // resets it, so every later reply is appended.
        if (loadState == -1) {
            currentPage = pageIndex;
            topics.clear();
            // 刷新列表
            this.topics = items;

            Message message = new Message();
            message.what = 1003;
            handler.sendMessage(message);

        } else {
            // Example: page 0 has loaded and loadNextPage asks for page 1; that reply sets
            // currentPage to 1, adds its items to topics, posts 1004 and tracks page 1.
            currentPage = pageIndex;
            // 加载更多
            for (TopicInfo item : items) {
                topics.add(item);
            }

            notifyListUpdated();

            // 上报用户下翻页
            TrackEvents.getInstance(context).trackLoadMorePage(currentPage);
        }
    }

    private void notifyListUpdated() {
        // Code 1004 carries no payload; the new entries are already in topics.
        handler.sendEmptyMessage(1004);
    }

    void startEntranceActivity(int titleId) {
        // Starts a new instance of this same entrance page for another title, passing the id under
        // "title_id", which initViews reads.
        Intent intent = new Intent(TopicEntranceActivity.this, TopicEntranceActivity.class);
        intent.putExtra("title_id", titleId);
        startActivity(intent);
    }

    // 启动开始按钮波纹效果的动画
    final void startPulseAnimation() {
        // Any running set is cancelled first, so repeated calls never leave two pulse sets on the
        // button.
        stopPulseAnimation();
        startAnimator = new AnimatorSet();
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(imgbtn_te_start, "scaleX", 1.0f, 1.1f);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(imgbtn_te_start, "scaleY", 1.0f, 1.1f);
        // Both scales repeat forever and reverse, so the button grows from 1.0 to 1.1 and shrinks
        // back until cancelled; the set's 1000 ms duration applies to each child, making each grow
        // or shrink pass one second.
        scaleXAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scaleXAnimator.setRepeatMode(ValueAnimator.REVERSE);
        scaleYAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scaleYAnimator.setRepeatMode(ValueAnimator.REVERSE);
        startAnimator.setDuration(1000L);
        startAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        startAnimator.play(scaleXAnimator).with(scaleYAnimator);
        startAnimator.start();
    }

    // 终止开始按钮波纹效果的动画
    private void stopPulseAnimation() {
        // cancel keeps startAnimator non-null, which is what lets onResume restart the pulse
        // later.
        if (startAnimator != null) {
            startAnimator.cancel();
        }
    }

    // 加载更多
    public void loadNextPage() {
        // loadingMore is raised and loadState switched to 1 before the request, so showList
        // appends the reply.
        loadingMore = true;

        loadState = 1;
        // 加载下一页
        loader.loadTopics(context, currentPage + 1);
    }

    // 显示加载底部
    public void showLoadingFooter() {
        // runOnUiThread lets this be called from any thread, while the footer visibility changes
        // on the UI thread.
        runOnUiThread(new EntranceFootLoadingRunnable(this));
    }

    // 显示加载结束底部
    public void showEndFooter() {
        runOnUiThread(new EntranceFootEndRunnable(this));
    }

    // 在UI同步线程刷新UI
    class FootLoadingRunnable implements Runnable {
        @Override
        public void run() {
            // Exactly one of the two footers is visible after either runnable.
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
