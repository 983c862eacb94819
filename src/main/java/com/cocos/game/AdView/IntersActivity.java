/*
 * Requests interstitial ads. load checks the cooldown first, while show always builds a new
 * Interstitial and hands it the callback.
 */
package com.cocos.game.AdView;

import com.cocos.game.AppActivity;
import com.cocos.game.ad.Interstitial;

/**
 * Interstitial ads share the lastAdShownTime cooldown with native ads.
 */
public class IntersActivity extends AppActivity {

    public void load(){
        long nowTime = System.currentTimeMillis();
        // For example, NATIVE_TIME 30 needs more than 30000 ms since lastAdShownTime.
        if(nowTime-lastAdShownTime > NATIVE_TIME * 1000) {
            show();
        }
    }

    public void show(){
        Interstitial inter = new Interstitial();
        inter.init(ACT, new InterstitialAdCallback(this));
    }
}
