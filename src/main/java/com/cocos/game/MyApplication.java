/*
 * Application class whose onCreate registers one lifecycle tracker for every activity. The count
 * of started activities and the background time are therefore kept across screens. It also stores
 * IP info text in a static on AppActivity.
 */
package com.cocos.game;

import android.app.Application;

public class MyApplication extends Application {
    /**
     * Started activities, kept by ActivityLifecycleTracker.
     */
    int startedCount = 0;
    /**
     * When the app last went to the background, 0 before that.
     */
    public static long backgroundTime = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        // Registered before any activity starts, so the tracker sees every start and stop from the
        // first screen on.
        registerActivityLifecycleCallbacks(new ActivityLifecycleTracker(this));
    }

    /**
     * Keeps the IP info text as the channel info that the game script asks for.
     */
    public void setIpName(String ipName) {
        AppActivity.channelInfo = ipName;
    }
}
