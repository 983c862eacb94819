/*
 * Routes splash ad events: the ad view is placed in the splash container, and next hands off to
 * SplashActivity.toNextActivity.
 */
package com.cocos.game.AdView;

import android.view.View;

import com.cocos.game.common.Fun;

class SplashAdCallback implements Fun.AdCallBack {
    final SplashActivity splashActivity;

    SplashAdCallback(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }
    @Override
    public void load(View adView){
        splashActivity.mContainerView.addView(adView);
    }
    @Override
    public void next(){
        splashActivity.toNextActivity();
    }
}
