/*
 * Sends user actions as analytics events through TCAgent. One lazily created instance keeps a
 * context and a fixed event name for each action, built from appPrefix plus a label. Every track
 * method sends its event only while Constants.eventEnabled is true. Some methods also attach a map
 * with one parameter, such as a question number, a page or a series title.
 */
package com.ixnedor.libcommon.util;

import android.content.Context;

import com.tendcloud.tenddata.TCAgent;

import java.util.HashMap;
import java.util.Map;

public class TrackEvents {
    private Context context;
    private String appPrefix = "App_";
    private String tag = "TrackEvents";
    /**
     * Shared by every caller and created on the first getInstance call.
     */
    private static TrackEvents instance;


    /**
     * Instance fields are initialized in declaration order, so appPrefix already holds "App_"
     * here; declaring it below these fields would make every name start with "null".
     */
    private String bannerClickEvent = appPrefix + "点击_轮播";
    private String selectedClickEvent = appPrefix+"点击_精选";
    private String funClickEvent = appPrefix+"点击_大家爱玩";
    private String homeMoreClickEvent = appPrefix + "点击_主页_更多";


    private String startTestEvent = appPrefix + "点击_开始测试";
    private String topicEntryMoreEvent = appPrefix + "点击_题目入口_更多";
    private String resultVideoEvent = appPrefix + "点击_视频看结果";
    private String answerProgressEvent = appPrefix + "答题进度";

    private String topicEndMoreEvent = appPrefix + "点击_题目结束_更多";
    private String topicEndMoveMoreEvent = appPrefix + "点击_题目结束_移到更多";
    private String topicEndRetryEvent = appPrefix + "点击_题目结束_重试";

    private String seriesMoreEvent = appPrefix + "点击_系列_更多";
    private String pullLoadPageEvent = appPrefix + "上拉加载页数";
    private String seriesScreenEvent = appPrefix + "点击_系列界面";
    private String answerCompleteEvent = appPrefix + "答完题目";
    private String searchScreenEvent = appPrefix + "点击_搜索界面";

    private TrackEvents(Context context) {
        this.context = context;
    }

    /**
     * Only the first call's context is stored; later calls return the same instance and ignore
     * their argument.
     */
    public static TrackEvents getInstance(Context context) {
        if (instance == null) {
            instance = new TrackEvents(context);
        }
        return instance;
    }

    public void trackBannerClick() {
        if (Constants.eventEnabled)
            TCAgent.onEvent(context, bannerClickEvent);
    }
    public void trackSelectedClick() {
        if (Constants.eventEnabled)
            TCAgent.onEvent(context, selectedClickEvent);
    }
    public void trackFunClick() {
        if (Constants.eventEnabled)
            TCAgent.onEvent(context, funClickEvent);
    }
    public void trackHomeMoreClick() {
        if (Constants.eventEnabled)
            TCAgent.onEvent(context, homeMoreClickEvent);
    }

    public void trackStartTest() {
        if (Constants.eventEnabled)
            TCAgent.onEvent(context, startTestEvent);
    }

    public void trackTopicEntryMoreClick() {
        if (Constants.eventEnabled)
            TCAgent.onEvent(context, topicEntryMoreEvent);
    }

    public void trackResultVideoClick() {
        if (Constants.eventEnabled)
            TCAgent.onEvent(context, resultVideoEvent);
    }

    /**
     * position counts from zero while the reported text counts from one: position 2 is sent as
     * "第3题".
     */
    public void trackAnswerProgress(int position) {
        if (Constants.eventEnabled) {
            Map<String, Object> event = new HashMap<>();
            event.put("问题编号", "第" + (position + 1) + "题");
            // This overload carries the parameter map along with the event name.
            TCAgent.onEvent(context, answerProgressEvent, "", event);
        }
    }

    public void trackTopicEndMoreClick() {
        if (Constants.eventEnabled)
            TCAgent.onEvent(context, topicEndMoreEvent);
    }

    public void trackTopicEndMoveMore() {
        if (Constants.eventEnabled)
            TCAgent.onEvent(context, topicEndMoveMoreEvent);
    }

    public void trackTopicEndRetry() {
        if (Constants.eventEnabled)
            TCAgent.onEvent(context, topicEndRetryEvent);
    }

    /**
     * Uses the same parameter key as trackSeriesScreen, so both events can be grouped by series
     * title.
     */
    public void trackSeriesMore(String title) {
        if (Constants.eventEnabled) {
            Map<String, Object> event = new HashMap<>();
            event.put("所属系列", title);
            TCAgent.onEvent(context, seriesMoreEvent, "", event);
        }
    }

    /**
     * Unlike trackAnswerProgress, page is reported unchanged: page 2 is sent as "第2页".
     */
    public void trackLoadMorePage(int page) {
        if (Constants.eventEnabled) {
            Map<String, Object> event = new HashMap<>();
            event.put("上拉加载", "第" + page + "页");
            TCAgent.onEvent(context, pullLoadPageEvent, "", event);
        }
    }

    public void trackSeriesScreen(String title) {
        if (Constants.eventEnabled) {
            Map<String, Object> event = new HashMap<>();
            event.put("所属系列", title);
            TCAgent.onEvent(context, seriesScreenEvent, "", event);
        }
    }

    public void trackAnswerComplete() {
        if (Constants.eventEnabled){
            TCAgent.onEvent(context, answerCompleteEvent);
        }
    }

    public void trackSearchScreen(){
        if (Constants.eventEnabled){
            TCAgent.onEvent(context, searchScreenEvent);
        }
    }
}
