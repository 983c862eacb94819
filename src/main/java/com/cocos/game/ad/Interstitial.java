/*
 * Loads an interstitial ad and shows it as soon as it is ready. init builds the params and calls
 * loadVideoAd. loadVideoAd registers InterstitialListener and InterstitialMediaListener with the
 * same callback. InterstitialListener.onAdReady then calls back into showAd.
 */
package com.cocos.game.ad;

import android.app.Activity;

import com.cocos.game.common.Fun;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;

public class Interstitial {

    private UnifiedVivoInterstitialAd vivoInterstitialAd;

    /**
     * 加载插屏广告，加载完成后直接展示
     */
    public void init(Activity activity, Fun.complete complete) {
        AdParams adParams = new AdParams.Builder("YOUR_INTERSTITIAL_POSITION_ID").build();
        loadVideoAd(activity, adParams, complete);
    }

    public void loadVideoAd(Activity context, AdParams adParams, Fun.complete com) {
        // Each call replaces the stored ad, and showAd always acts on the most recent one.
        vivoInterstitialAd = new UnifiedVivoInterstitialAd(context, adParams, new InterstitialListener(this, com));
        vivoInterstitialAd.setMediaListener(new InterstitialMediaListener(this, com));
        vivoInterstitialAd.loadAd();
    }

    /**
     * Package-private so the listener can trigger display. If no ad has been created, it reports
     * fail to com instead.
     */
    final void showAd(Fun.complete com) {
        if (vivoInterstitialAd != null) {
            vivoInterstitialAd.showAd();
        } else {
            com.fail("无插屏广告组件");
        }
    }

}
