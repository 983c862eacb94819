/*
 * Hands a successfully loaded image's bytes and file to a CacheWriteTask, which the TaskDispatcher
 * then runs; the write into the player's cache manager is not done inside this callback.
 */
package com.vivo.mobilead.unified.interstitial.player;

import com.vivo.mobilead.util.TaskDispatcher;
import com.vivo.mobilead.util.image.loader.callback.ImageLoadCallback;

import java.io.File;

class CacheWriteCallback extends ImageLoadCallback {
    InterstitialPlayer player;

    CacheWriteCallback(InterstitialPlayer player) {
        this.player = player;

    }

    @Override
    public void onSuccess(String url, byte[] bytes, File file) {
        TaskDispatcher.getInstance().dispatch(new CacheWriteTask(this, bytes, file));
    }
}
