/*
 * Loads a vivo banner ad with a caller-chosen refresh interval. It keeps one live ad in
 * vivoBannerAd and routes that ad's events to a Fun.AdCallBack through BannerListener.
 */
package com.cocos.game.ad;

import android.app.Activity;

import com.cocos.game.common.Fun;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.base.AdParams;

public class Banner {

    public UnifiedVivoBannerAd vivoBannerAd;

    public void load(Activity activity, int i, final Fun.AdCallBack back) {
        // Each load destroys the previous banner before a new one replaces it in the field.
        if (vivoBannerAd != null) {
            vivoBannerAd.destroy();
        }
        AdParams.Builder builder = new AdParams.Builder("YOUR_BANNER_POSITION_ID");
        // The refresh interval never goes below 15 seconds: i = 10 gives 15, and i = 30 stays 30.
        builder.setRefreshIntervalSeconds(i < 15 ? 15 : i);
        AdParams adParams = builder.build();
        vivoBannerAd = new UnifiedVivoBannerAd(activity, adParams, new BannerListener(back));
        vivoBannerAd.loadAd();
    }

    public void destroy() {
        if (vivoBannerAd != null) {
            vivoBannerAd.destroy();
        }
    }

}
