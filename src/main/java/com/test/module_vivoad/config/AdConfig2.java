package com.test.module_vivoad.config;

import android.app.Application;

import com.vivo.mobilead.manager.VivoAdManager;

/**
 * Static ad settings; every value is an empty string until configure sets them.
 */
public class AdConfig2 {
    // 启动页广告的唯一标识
    public static String splashPosId = "";
    // 应用key
    public static String appKey = "";
    // APPtoken
    public static String appToken = "";
    // 渠道id
    public static String channelId = "";

    // 激励视频广告位
    public static String rewardPosId = "";
    public static String secret = "";

    public static String appTitle = "";
    public static String appDesc = "";

    //需要跳转的Activity
    public static Class<?> homeActivity;

    public static void init2(Application app, String secret) {
        // Starts the vivo ad SDK with the given secret, separately from the secret stored by
        // configure.
        VivoAdManager.getInstance().init(app, secret);
    }

    /**
     * Must run before loading splash or reward ads, since both read these fields when they start.
     */
    public static void configure(Class<?> homeActivity, String splashPosId, String appKey, String appToken, String secret, String channelId, String rewardPosId, String appTitle, String appDesc) {

        AdConfig2.homeActivity = homeActivity;

        AdConfig2.splashPosId = splashPosId;
        AdConfig2.appKey = appKey;
        AdConfig2.appToken = appToken;
        AdConfig2.secret = secret;
        AdConfig2.channelId = channelId;
        AdConfig2.rewardPosId = rewardPosId;

        AdConfig2.appTitle = appTitle;
        AdConfig2.appDesc = appDesc;
    }

}
