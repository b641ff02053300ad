/*
 * Base for topic screens that mirrors the main base activity but registers in
 * MyApplication.topicActivities. exitApp finishes these screens before the main ones, and
 * finishTopicActivities can close them on their own. Creation sets the instance and Constants
 * foreground flags and runs the four init hooks in a fixed order. onStop clears the flags only
 * once the whole app has left the foreground, and onResume sets them back.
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
 * 专题页基础Activity：注册到应用、统计页面访问并记录前后台状态。
 * OnCreate中依次调用各初始化方法。
 */
public abstract class BaseTopicEActivity extends Activity {

    public Context context;
    public boolean isForeground;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = this;
        this.isForeground = true;
        Constants.appInForeground = true;
        Constants.appRunning = true;
        MyApplication.getInstance().registerTopicActivity(this);
        initViews();
        initData();
        initListeners();
        initTitle();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (Constants.eventEnabled) {
            // Start and end of page timing are paired across onResume and onPause under the
            // concrete class's simple name, and both calls are skipped when events are off.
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
        // Removing the screen here keeps topicActivities limited to screens that have not been
        // destroyed, so a later finish loop does not reach them.
        MyApplication.getInstance().topicActivities.remove(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (!isAppInForeground()) {
            this.isForeground = false;
            Constants.appInForeground = false;
        }
    }


    public boolean isAppInForeground() {
        // Only a process named exactly like the package is matched. A null list of running
        // processes yields false.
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
