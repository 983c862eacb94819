/*
 * Counts started activities in MyApplication.startedCount and records MyApplication.backgroundTime
 * when the count falls to zero. When the count rises back to one more than 38000 ms after that
 * time, it opens SplashActivity again with the extra "open" = "time".
 */
package com.cocos.game;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.cocos.game.AdView.SplashActivity;

/**
 * startedCount counts started activities, so 0 means the app is in the background.
 */
class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks{

    private final MyApplication application;

    ActivityLifecycleTracker(MyApplication application) {
        this.application = application;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }
    @Override
    public void onActivityStarted(Activity activity) {
        // Incremented before the check, so the first activity started from the background sees 1.
        // Example: time recorded at 100000 and a restart at 140000 gives 40000 > 38000, so the
        // splash opens; a restart at 130000 does not. A zero time means none has been recorded
        // yet.
        application.startedCount++;
        //如果startedCount ==1，说明是从后台到前台
        if (application.startedCount == 1 &&  MyApplication.backgroundTime != 0 && System.currentTimeMillis() - MyApplication.backgroundTime > 38000) {
            // 打开APP启动页
            Intent intent = new Intent(application, SplashActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("open", "time"); // 通过时间来控制
            intent.putExtras(bundle);
            // Android requires FLAG_ACTIVITY_NEW_TASK because this starts from the application
            // context, not an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            application.startActivity(intent);
        }
    }
    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        application.startedCount--;
        //如果startedCount ==0，说明是前台到后台
        if (application.startedCount == 0) {
            // Only a drop to zero records the time. Moving between the app's own activities keeps
            // the count above zero.
            MyApplication.backgroundTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }
}
