/*
 * Holds the ad settings as static fields that other code reads directly. configure fills them in,
 * and init starts the vivo SDK with the application and a secret. BaseSplashActivity reads
 * splashPosId, appTitle, appDesc and homeActivity, and VideoManager reads rewardPosId. Until
 * configure runs, these fields hold their initial values and homeActivity is null.
 */
package com.test.module_vivoad.config;

import android.app.Application;

import com.vivo.mobilead.manager.VivoAdManager;

public class AdConfig {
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

    /**
     * Passes its own secret argument to the SDK; the static secret field is neither read nor
     * changed here.
     */
    public static void init(Application app, String secret) {
        VivoAdManager.getInstance().init(app, secret);
    }

    /**
     * Every field is overwritten, including with null if a null argument is given.
     */
    public static void configure(Class<?> homeActivity, String splashPosId, String appKey, String appToken, String secret, String channelId, String rewardPosId, String appTitle, String appDesc) {

        AdConfig.homeActivity = homeActivity;

        AdConfig.splashPosId = splashPosId;
        AdConfig.appKey = appKey;
        AdConfig.appToken = appToken;
        AdConfig.secret = secret;
        AdConfig.channelId = channelId;
        AdConfig.rewardPosId = rewardPosId;

        AdConfig.appTitle = appTitle;
        AdConfig.appDesc = appDesc;
    }

}
