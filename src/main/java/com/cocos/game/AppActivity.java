/*
 * The game's main activity, which keeps itself, its screen size and its five ad holders in statics
 * so the methods that the script's messages reach can find them. onCreate must run first. It sets
 * ACT, measures the screen, builds the ad holders and only then starts the bridge. Every
 * script-facing method hands its work to the UI thread through ACT.runOnUiThread, as a task object
 * or a lambda. Quitting and logging out both go through one confirmation dialog that differs only
 * in the callback it runs.
 */
package com.cocos.game;

import android.app.AlertDialog;
import android.os.Bundle;
import android.util.DisplayMetrics;

import com.cocos.game.AdView.BannerActivity;
import com.cocos.game.AdView.IconActivity;
import com.cocos.game.AdView.IntersActivity;
import com.cocos.game.AdView.NativeActivity;
import com.cocos.game.AdView.RewardActivity;
import com.cocos.game.common.Fun;
import com.cocos.lib.CocosActivity;
import com.google.gson.Gson;

/**
 * The game screen. The ad holders and the bridge extend this class but are plain objects made in
 * onCreate, so the methods here act through the statics, above all ACT.
 */
public class AppActivity extends CocosActivity {
    /**
     * Set in onCreate; every method below posts through it, so none of them may run before
     * onCreate has.
     */
    public static AppActivity ACT;
    public static JsbBridgeTest jsbBridgeTest;
    public static RewardActivity AdReward;
    public static IconActivity AdIconAd;
    public static BannerActivity AdBanner;
    public static NativeActivity AdNative;
    public static IntersActivity AdInters;
    public static Gson gson = new Gson();
    /**
     * Set by ChannelInitTask once the game script reports it is ready.
     */
    public static boolean gameOpen = false;
    /**
     * When the last interstitial or native ad was shown, for the NATIVE_TIME cooldown.
     */
    public static long lastAdShownTime = 0;
    /**
     * The IP info text last handed to MyApplication.setIpName, null before any.
     */
    public static String channelInfo;
    /**
     * Replaced in onCreate; a square screen counts as not portrait because the test there is
     * strictly greater.
     */
    public static boolean IsP = true;
    /**
     * Pixel sizes from the display metrics read once in onCreate, so later changes to the screen
     * are not picked up.
     */
    public static int FullWidth;
    public static int FullHeight;
    // Seconds. The icon and native times are milliseconds when 1000 or more.
    public static int BANNER_TIME = 30;
    public static int BANNER_TIME_DELAY = 5;
    public static int NATIVE_ICON_TIME = 30;
    public static int NATIVE_ICON_DELAY = 10;
    public static int NATIVE_TIME = 30;
    public static int AD_102_Time = 8;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned before the ad holders and the bridge are built, so any use of ACT while they
        // are made already finds this activity.
        ACT = this;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        FullWidth = metrics.widthPixels;
        FullHeight = metrics.heightPixels;
        IsP = FullHeight > FullWidth;

        // Plain objects made with new, not started through an intent, so they share this
        // activity's window and lifecycle.
        AdReward = new RewardActivity();
        AdIconAd = new IconActivity();
        AdBanner = new BannerActivity();
        AdNative = new NativeActivity();
        AdInters = new IntersActivity();

        jsbBridgeTest = new JsbBridgeTest();
        // Started last, so any message that arrives finds all the ad holders already set.
        jsbBridgeTest.start();
    }

    public void onReady(String name, String id) {
        ACT.runOnUiThread(new ChannelInitTask(this, id, name));
    }

    public void onAChannelInfo(String name, String id) {
        ACT.runOnUiThread(new ChannelCallBackTask(this, id, name));
    }

    public void ADShowVideo(String name, String id, String Parameter) {
        ACT.runOnUiThread(() -> AdReward.show(name, id, Parameter));
    }

    public void TestADShowVideo(String name, String id, String Parameter) {
        ADShowVideo(name, id, Parameter);
    }

    /**
     * Parameter is not passed on; the task gets only the activity.
     */
    public void ADShowInterst(String Parameter) {
        ACT.runOnUiThread(new LoadInterstitialAdTask(this));
    }

    public void onShowAlert(String Parameter) {
        ADShowInterst(Parameter);
    }

    public void TestADShowInterst(String Parameter) {
        // Calls AdInters.show directly instead of going through LoadInterstitialAdTask as
        // ADShowInterst does.
        ACT.runOnUiThread(() -> AdInters.show());
    }

    public void ADShowNative(String Parameter) {
        // ShowNativeAdIfOpenTask here, while TestADShowNative uses ShowNativeAdTask; the two are
        // different task classes.
        ACT.runOnUiThread(new ShowNativeAdIfOpenTask(this));
    }

    public void onMoreExciting() {
        ADShowNative(null);
    }

    public void TestADShowNative(String Parameter) {
        ACT.runOnUiThread(new ShowNativeAdTask(this));
    }

    public void onToast(String Parameter) {
        ACT.runOnUiThread(() -> Fun.showToast(ACT, Parameter));
    }

    public void YinSiZhengCe() {
        ACT.runOnUiThread(new OpenWebViewTask(this));
    }

    public void onQuitGame() {
        showExitDialog(new LogOnExitCallback(this));
    }

    public void onLogout() {
        showExitDialog(new ClearSpOnExitCallback(this));
    }

    /**
     * Confirm runs the callback and finishes the game, cancel keeps playing.
     */
    private void showExitDialog(Fun.ExitCallback callback) {
        // Built and shown on the UI thread. The null listener on the cancel button just lets the
        // dialog dismiss.
        ACT.runOnUiThread(() -> new AlertDialog.Builder(ACT)
                .setTitle("确定要退出游戏吗？")
                .setPositiveButton("确定", (dialog, which) -> {
                    // The callback runs before finish, so its work happens while the activity is
                    // still alive.
                    callback.onExit();
                    ACT.finish();
                })
                .setNegativeButton("取消", null)
                .show());
    }

    /**
     * Fill ad after a native ad failed.
     */
    public void showFillAD() {
        AdInters.load();
    }

    /**
     * true hides the banner and the icon while an ad is up, false shows them again.
     */
    public void alphaView(boolean b) {
        // Both holders get the same flag, so the banner and the icon always hide and show
        // together.
        AdBanner.alpha(b);
        AdIconAd.alpha(b);
    }
}
