/*
 * ImageCacheTask is posted by ImageCacheCallback. It sets the player's overlay color on the icon
 * view first, then hands the view the GIF bytes and file.
 */
package com.vivo.mobilead.unified.interstitial.player;

import com.vivo.mobilead.util.task.SafeRunnable;

import java.io.File;

class ImageCacheTask extends SafeRunnable {

    byte[] bytes;
    ImageCacheCallback callback;
    File file;

    ImageCacheTask(ImageCacheCallback callback, byte[] bytes, File file) {
        this.callback = callback;
        this.bytes = bytes;
        this.file = file;
    }

    @Override
    public void safelyRun() {
        callback.player.iconView.setIconGifRoundWithOverlayColor(callback.player.iconOverlayColor);
        callback.player.iconView.setGifData(bytes, file);
    }
}
