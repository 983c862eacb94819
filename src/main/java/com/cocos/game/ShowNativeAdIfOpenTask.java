/*
 * Shows the native ad only once AppActivity.gameOpen is true; earlier runs do nothing.
 */
package com.cocos.game;

class ShowNativeAdIfOpenTask implements Runnable {
    ShowNativeAdIfOpenTask(AppActivity appActivity) {
    }

    @Override
    public void run() {
        if (!AppActivity.gameOpen) {
            return;
        }
        AppActivity.AdNative.show();
    }
}
