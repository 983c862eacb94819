/*
 * Runnable posted by NativeActivity.AutoClose that asks the native ad to hide once its display
 * time runs out.
 */
package com.cocos.game.AdView;

import com.cocos.game.common.Fun;

class NativeAutoCloseTask implements Runnable {
    final NativeActivity nativeActivity;

    NativeAutoCloseTask(NativeActivity nativeActivity) {
        this.nativeActivity = nativeActivity;
    }

    @Override
    public void run() {
        Fun.showLog("------------自动关闭");
        nativeActivity.nativeAd.hide();
    }
}
