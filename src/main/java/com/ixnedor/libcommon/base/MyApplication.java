/*
 * Holds the process-wide instance and two registries of open screens, and starts analytics and the
 * ad SDK at launch. Base activities add themselves to activities or topicActivities when created
 * and remove themselves when destroyed, so the exit methods reach only screens still alive.
 * Analytics and ads are both configured in onCreate from Constants values.
 */
package com.ixnedor.libcommon.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.hnhys.csjrj.vivo.R;
import com.ixnedor.home.ui.MainActivity;
import com.ixnedor.libcommon.util.Constants;
import com.tendcloud.tenddata.TCAgent;
import com.test.module_vivoad.config.AdConfig;

import java.util.LinkedList;
import java.util.List;

public class MyApplication extends Application {

    public static MyApplication instance = null;
    private static Context appContext;

    /**
     * Activities are added on create and removed on destroy, so exitApp finishes the open ones.
     */
    public List<Activity> activities = new LinkedList<Activity>();
    public List<Activity> topicActivities = new LinkedList<Activity>();

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    /**
     * Returns the object stored by onCreate; before that runs, a new instance is created here and
     * kept.
     */
    public static MyApplication getInstance() {
        if (instance == null) {
            instance = new MyApplication();
        }
        return instance;
    }

    public void registerActivity(Activity activity) {
        activities.add(activity);
    }

    public void registerTopicActivity(Activity activity) {
        topicActivities.add(activity);
    }

    /**
     * Clears appRunning, then closes topic screens before the main screens.
     */
    public void exitApp() {
        Constants.appRunning = false;
        finishTopicActivities();
        for (Activity activity : activities) {
            activity.finish();
        }
    }

    public void finishTopicActivities() {
        // Finishing does not remove entries here; each screen drops itself from the list in its
        // own onDestroy.
        for (Activity activity : topicActivities) {
            activity.finish();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appContext = getApplicationContext();
        // Runs before initAdSdk, so uncaught-exception reporting is already on while the ad SDK is
        // set up.
        initTCAgent();

        //初始化广告SDK
        initAdSdk();
    }

    //初始化统计
    private void initTCAgent() {
        TCAgent.LOG_ON = false;
        TCAgent.init(this, Constants.tendAppId, Constants.channelName);
        TCAgent.setReportUncaughtExceptions(true);
    }

    //初始化广告SDK
    private void initAdSdk() {
        AdConfig.configure(MainActivity.class, Constants.splashPosId,
                Constants.appKey, Constants.appToken, Constants.secret, Constants.channelId, Constants.rewardPosId,
                appContext.getResources().getString(R.string.app_name), "娱乐休闲");
        AdConfig.init(this, Constants.appSecret);
    }

}
