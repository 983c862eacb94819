/*
 * Routes the vivo splash ad's callbacks into one Fun.AdCallBack. Whatever ends the splash, the
 * caller only sees load once a view is ready and next when it is time to leave.
 */
package com.cocos.game.ad;

import android.view.View;

import com.cocos.game.common.Fun;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAdListener;

/**
 * Ready hands the view over through load. Skip, time over and failure all move on through next.
 */
class SplashListener implements UnifiedVivoSplashAdListener {
    SplashListener(Fun.AdCallBack callBack) {
        // Assigns the final field declared just below; Java allows this because field order does
        // not limit constructors.
        this.callback = callBack;
    }

    final Fun.AdCallBack callback;

    @Override
    public void onAdReady(View view) {
        Fun.showLog("开屏加载成功");
        callback.load(view);
    }

    @Override
    public void onAdFailed(VivoAdError vivoAdError) {
        Fun.showLog("开屏失败" + vivoAdError);
        // next can arrive on failure before load was ever called, so the callback must handle next
        // without having received a view.
        callback.next();
    }

    @Override
    public void onAdSkip() {
        Fun.showLog("开屏跳过");
        callback.next();
    }

    @Override
    public void onAdTimeOver() {
        Fun.showLog("开屏倒计时结束");
        callback.next();
    }
}
