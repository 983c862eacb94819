/*
 * Delayed task posted by Native.load. It starts a new native ad request on the activity that
 * Native stored last.
 */
package com.cocos.game.ad;

class NativeReloadTask implements Runnable {
    NativeReloadTask(Native nativeAd) {
        this.nativeAd = nativeAd;
    }

    final Native nativeAd;

    @Override
    public void run() {
        nativeAd.loadAd(nativeAd.ACT);
    }
}
