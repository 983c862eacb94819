/*
 * Runnable that starts loading the interstitial ad held statically on AppActivity.
 */
package com.cocos.game;

class LoadInterstitialAdTask implements Runnable {
    LoadInterstitialAdTask(AppActivity appActivity) {
    }

    @Override
    public void run() {
        AppActivity.AdInters.load();
    }
}
