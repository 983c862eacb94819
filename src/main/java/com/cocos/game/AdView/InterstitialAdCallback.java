/*
 * Reacts to interstitial events. A shown ad stamps lastAdShownTime, which restarts the cooldown
 * checked by IntersActivity and NativeActivity, and calls alphaView(true); close calls
 * alphaView(false). Failures do nothing.
 */
package com.cocos.game.AdView;

import com.cocos.game.AppActivity;
import com.cocos.game.common.Fun;

class InterstitialAdCallback implements Fun.complete {
    final IntersActivity interstitialActivity;

    InterstitialAdCallback(IntersActivity interstitialActivity) {
        this.interstitialActivity = interstitialActivity;
    }

    @Override
    public void success() {
        AppActivity.lastAdShownTime = System.currentTimeMillis();
        interstitialActivity.alphaView(true);
    }

    @Override
    public void fail(String msg){

    }

    @Override
    public void close() {
        interstitialActivity.alphaView(false);
    }
}
