/*
 * Requests a vivo splash ad with a fetch timeout of 5000 and a splash orientation that matches the
 * activity. A SplashListener built on the given callback receives the ad's events.
 */
package com.cocos.game.ad;

import android.app.Activity;
import android.content.res.Configuration;

import com.cocos.game.common.Fun;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;

public class SplashAd {
    public static int getScreenOrientation(Activity activity) {
        // Returns 0 for landscape and 1 for every other orientation, including portrait and
        // undefined.
        return activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? 0 : 1;
    }

    public static void load(Activity con,  Fun.AdCallBack callBack) {
        AdParams.Builder builder = new AdParams.Builder("YOUR_SPLASH_POSITION_ID");
        builder.setFetchTimeout(5000);
        // Landscape maps to splash orientation 2, and everything else maps to 1.
        if (SplashAd.getScreenOrientation(con) == 0) {
            builder.setSplashOrientation(2);
        } else {
            builder.setSplashOrientation(1);
        }
        AdParams adParams = builder.build();
        new UnifiedVivoSplashAd(con, new SplashListener(callBack), adParams).loadAd();
    }
}
