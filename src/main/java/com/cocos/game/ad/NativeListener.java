/*
 * Feeds native ad request results back into the owning Native's shared state. A ready view joins
 * the pool and triggers another top-up. A failure clears the pending flag and retries through
 * load. Close and click both hide the displayed view.
 */
package com.cocos.game.ad;

import com.cocos.game.common.Fun;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

class NativeListener implements UnifiedVivoNativeExpressAdListener {

    final Native nativeAd;

    NativeListener(Native nativeAd) {
        this.nativeAd = nativeAd;
    }

    // 广告关闭回调
    @Override
    public void onAdClose(VivoNativeExpressView adView) {
        Fun.showLog("广告被关闭");
        nativeAd.hide();
    }

    // 广告素材加载成功
    @Override
    public void onAdReady(VivoNativeExpressView adView) {
        Fun.showLog("广告加载成功");
        nativeAd.ADList.add(adView);
        // Resetting requestCount on success means the limit in load only stops runs of consecutive
        // failures. A pool holding 1 or 2 views keeps requesting until it holds 3.
        nativeAd.loading = false;
        nativeAd.requestCount = 0;
        nativeAd.load();

    }

    // 广告曝光
    @Override
    public void onAdShow(VivoNativeExpressView adView) {
        Fun.showLog("广告曝光");
    }

    // 广告被点击
    @Override
    public void onAdClick(VivoNativeExpressView adView) {
        Fun.showLog("广告被点击");
        // A click hides the displayed view in the same way as a close.
        nativeAd.hide();
    }

    // 广告加载失败
    @Override
    public void onAdFailed(VivoAdError vivoAdError) {
        Fun.showLog("广告加载失败:" + vivoAdError.toString());
        nativeAd.loading = false;
        // requestCount is not reset here, so after a reset to 0, two failures in a row stop
        // further retries until a success or show resets it.
        nativeAd.load();
    }
}
