/*
 * Turns banner ad events into Fun.AdCallBack calls. A ready banner's view goes to callback.load,
 * while click, close and failure all end in callback.next; show only logs.
 */
package com.cocos.game.ad;

import android.view.View;

import androidx.annotation.NonNull;

import com.cocos.game.common.Fun;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.VivoAdError;

class BannerListener implements UnifiedVivoBannerAdListener {
    BannerListener(final Fun.AdCallBack callBack) {
        this.callback = callBack;
    }

    final Fun.AdCallBack callback;

    @Override
    public void onAdClick() {
        Fun.showLog("点击横幅");
        // Click, close and failure all call callback.next, so the callback cannot tell them apart.
        callback.next();
    }

    @Override
    public void onAdClose() {
        Fun.showLog("关闭横幅");
        callback.next();
    }

    @Override
    public void onAdFailed(@NonNull VivoAdError vivoAdError) {
        Fun.showLog("横幅失败" + vivoAdError);
        callback.next();
    }

    @Override
    public void onAdReady(@NonNull View view) {
        Fun.showLog("横幅加载成功");
        // The ready view is passed to the callback, and this listener does not attach it to any
        // layout itself.
        callback.load(view);
    }

    @Override
    public void onAdShow() {
        Fun.showLog("横幅显示");
    }
}
