/*
 * Carries native ad events back to NativeActivity. show cancels any pending auto-close, builds the
 * overlay, stamps lastAdShownTime, inserts the ad and starts a new auto-close; showView must come
 * first because it creates native_view. close re-registers this callback with NativeAdHelper,
 * removes the overlay and calls alphaView(false). fail calls showFillAD.
 */
package com.cocos.game.AdView;

import android.view.View;

import com.cocos.game.AppActivity;
import com.cocos.game.common.Fun;
import com.cocos.game.common.NativeAdHelper;

class NativeAdCallback implements Fun.AdNativeBack {
    final NativeActivity nativeActivity;

    NativeAdCallback(NativeActivity nativeActivity) {
        this.nativeActivity = nativeActivity;
    }

    @Override
    public void fail(String error){

        nativeActivity.showFillAD();
        Fun.showLog("加载失败，可以尝试加载插屏");
    }

    @Override
    public void close() {
        NativeAdHelper.setNativeAdCallback(this);
        nativeActivity.hideView();
        nativeActivity.alphaView(false);
    }

    @Override
    public void show(View nativeAdView) {
        nativeActivity.autoCloseHandler.removeCallbacks(nativeActivity.autoCloseTask);
        Fun.showLog("怎么不到这里？？？？？");
        nativeActivity.showView();
        AppActivity.lastAdShownTime = System.currentTimeMillis();
        nativeActivity.native_view.addView(nativeAdView);
        nativeActivity.alphaView(true);
        nativeActivity.AutoClose();
    }
}
