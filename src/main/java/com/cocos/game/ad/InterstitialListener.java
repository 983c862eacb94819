/*
 * Drives the interstitial flow. On ready it asks the owning Interstitial to show the ad. It maps
 * show to success, close and click to close, and failure to fail with the error text.
 */
package com.cocos.game.ad;

import com.cocos.game.common.Fun;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;

class InterstitialListener implements UnifiedVivoInterstitialAdListener {
    final Interstitial interstitial;
    final Fun.complete callback;

    InterstitialListener(Interstitial interstitial, Fun.complete com) {
        this.interstitial  = interstitial;
        this.callback = com;
    }

    @Override
    public void onAdClose() {
        Fun.showLog("插屏关闭");
        callback.close();
    }

    @Override
    public void onAdShow() {
        Fun.showLog("插屏显示成功");
        // Success is signalled when the ad is displayed, not when loading finishes.
        callback.success();
    }

    @Override
    public void onAdReady() {
        Fun.showLog("插屏开始加载");
        // Showing from here, rather than from the caller, is what makes the interstitial appear
        // right after it loads.
        interstitial.showAd(callback);
    }

    @Override
    public void onAdClick() {
        Fun.showLog("插屏点击");
        // A click is reported as close, so the caller sees the same result as a dismissal.
        callback.close();
    }

    @Override
    public void onAdFailed(VivoAdError vivoAdError) {
        Fun.showLog("插屏错误：" + vivoAdError.toString());
        callback.fail(vivoAdError.toString());
    }
}
