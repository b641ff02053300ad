/*
 * Base for main screens that tracks foreground state both in the instance and in the shared
 * Constants flags. onCreate registers the screen in MyApplication.activities so exitApp can finish
 * it, and onDestroy removes it again. The subclass init hooks run once per creation after
 * super.onCreate, in a fixed order: views, data, listeners, title. Page timing goes to TCAgent
 * between onResume and onPause when events are enabled.
 */
package com.ixnedor.libcommon.base;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.ixnedor.libcommon.util.Constants;
import com.tendcloud.tenddata.TCAgent;

import java.util.List;

/**
 * 基础Activity：注册到应用、统计页面访问并记录前后台状态。
 * OnCreate中依次调用各初始化方法。
 */
public abstract class BaseActivity extends Activity {

    public Context context;
    public boolean isForeground;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = this;
        this.isForeground = true;
        Constants.appInForeground = true;
        Constants.appRunning = true;
        MyApplication.getInstance().registerActivity(this);
        initViews();
        initData();
        initListeners();
        initTitle();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (Constants.eventEnabled) {
            // Keyed by the subclass's simple name, matching the onPageEnd call in onPause so that
            // the pair spans one visit.
            TCAgent.onPageStart(context, this.getClass().getSimpleName());
        }
        if (!Constants.appInForeground) {
            Constants.appInForeground = true;
        }
        if (!this.isForeground) {
            this.isForeground = true;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (Constants.eventEnabled) {
            TCAgent.onPageEnd(context, this.getClass().getSimpleName());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.getInstance().activities.remove(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The flags are cleared only when no process of this package is foreground. Stopping one
        // screen while another screen of the app comes up therefore keeps them set.
        if (!isAppInForeground()) {
            this.isForeground = false;
            Constants.appInForeground = false;
        }
    }


    public boolean isAppInForeground() {
        // Finds the process whose name equals the package name and returns true only if its
        // importance is IMPORTANCE_FOREGROUND; a null process list counts as background.
        ActivityManager activityManager = (ActivityManager) getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = getApplicationContext().getPackageName();
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // The name of the process that this object is associated with.
            if (appProcess.processName.equals(packageName) && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

    public abstract void initViews();

    public abstract void initData();

    public abstract void initListeners();

    public abstract void initTitle();

    public abstract void onclick(View v);
}
