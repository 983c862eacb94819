package com.vivo.mobilead.unified.interstitial.player;

import com.vivo.mobilead.util.task.SafeRunnable;

import java.io.File;

/**
 * Dispatched work that stores the loaded image bytes and file in the player's cache manager.
 */
class CacheWriteTask extends SafeRunnable {
    File file;
    byte[] bytes;
    CacheWriteCallback outer;

    CacheWriteTask(CacheWriteCallback outer, byte[] bytes, File file) {
        this.outer = outer;
        this.bytes = bytes;
        this.file = file;
    }

    @Override
    public void safelyRun() {
        outer.player.cacheManager.setImageData(bytes, file);
    }
}
