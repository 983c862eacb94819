/*
 * CacheWriteTask is created by CacheWriteCallback. When it runs, it reaches the player through
 * that callback and passes the loaded bytes and file to the player's cache manager.
 */
package com.vivo.mobilead.unified.interstitial.player;

import com.vivo.mobilead.util.task.SafeRunnable;

import java.io.File;

class CacheWriteTask extends SafeRunnable {
    File file;
    byte[] bytes;
    CacheWriteCallback callback;

    CacheWriteTask(CacheWriteCallback callback, byte[] bytes, File file) {
        this.callback = callback;
        this.bytes = bytes;
        this.file = file;
    }

    @Override
    public void safelyRun() {
        callback.player.cacheManager.setImageData(bytes, file);
    }
}
