/*
 * Manages one vivo floating icon ad. load destroys any previous ad, then builds and starts a new
 * one. showAd places it at x, y in the activity, and AdDestroy tears it down. IconAdListener
 * reports the results to a Fun.complete.
 */
package com.cocos.game.ad;

import android.app.Activity;

import com.cocos.game.common.Fun;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAd;

public class IconAd {

    private UnifiedVivoFloatIconAd  FloatIconAd;
    /**
     * These params are rebuilt on every load and are used only to construct the ad.
     */
    private AdParams adParams;

    /**
     * Each call destroys and replaces the stored icon ad. The listener reports ready, close and
     * failure to com.
     */
    public void load(Activity activity, Fun.complete com) {
        Fun.showLog("开始加载 icon");
        AdDestroy();
        adParams = new AdParams.Builder("YOUR_ICON_POSITION_ID").build();
        FloatIconAd = new UnifiedVivoFloatIconAd(activity, adParams, new IconAdListener(com));
        FloatIconAd.loadAd();
    }
    /**
     * Does nothing before the first load. Otherwise it calls the SDK even if the success callback
     * has not arrived yet.
     */
    public void showAd(Activity activity, int x, int y) {
        if (FloatIconAd != null) {
            FloatIconAd.showAd(activity, x, y);
        }
    }
    /**
     * The field is not cleared here, so a later showAd still reaches the same ad object.
     */
    public void AdDestroy() {
        if (FloatIconAd != null) {
            FloatIconAd.destroy();
        }
    }
}
