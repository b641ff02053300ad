package com.ixnedor.libcommon.util;

public class Constants {
    public static String channel = "";
    public static String secret = "";
    public static String rewardPosId = "YOUR_ANALYTICS_APP_ID";
    public static String iconPathPrefix = "file:///android_asset/icon/title_ic_";
    public static String coverPathPrefix = "file:///android_asset/cover/img_title_cover_";
    public static String entrancePathPrefix = "file:///android_asset/entrance/title_btn_";
    public static String qaPathPrefix = "file:///android_asset/qa/img_q_an_";
    public static String resultPathPrefix = "file:///android_asset/result/img_result_img_";
    public static String seriesPathPrefix = "file:///android_asset/series/series_";
    public static String seriesBigPath = "file:///android_asset/series/series_big";
    /**
     * Built once when the class loads, using channel's value at that moment, so reassigning
     * channel later does not change these four paths; with channel empty, the first is
     * ".../series/series_1".
     */
    public static String[] seriesImagePaths = new String[]{seriesPathPrefix + "1" + channel,
                                                       seriesPathPrefix + "2" + channel,
                                                       seriesPathPrefix + "3" + channel,
                                                       seriesPathPrefix + "4" + channel};
    public static String resultAgainPathPrefix = "file:///android_asset/result_e/title_btn_again_";
    public static String resultMorePathPrefix = "file:///android_asset/result_e/title_btn_more_";
    public static String supplPathPrefix = "file:///android_asset/q_suppl/q_suppl_";
    public static String coverPath="cover/img_title_cover_";
    public static String resultPath="result/img_result_img_";
    public static String supplPath="q_suppl/q_suppl_";

    public static String tendAppId = "YOUR_TALKINGDATA_APP_ID";

    public static String channelName = "vivo";
    public static String appSecret = "YOUR_APP_SECRET";
    public static String splashPosId = "YOUR_APP_KEY";
    public static boolean appInForeground = false;
    /**
     * Every TrackEvents method reads this at call time, so setting it false stops further events
     * at once.
     */
    public static boolean eventEnabled = true;
    public static String appKey = "";
    public static String appToken = "";
    public static String channelId = "";
    public static int defaultImageId = 0;
    public static boolean appRunning = false;
}
