/*
 * Shows the native ad at once, with no gameOpen check.
 */
package com.cocos.game;

class ShowNativeAdTask implements Runnable {
    ShowNativeAdTask(AppActivity appActivity) {
    }

    @Override
    public void run() {
        AppActivity.AdNative.show();
    }
}
