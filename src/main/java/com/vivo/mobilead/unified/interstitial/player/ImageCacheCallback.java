/*
 * Image-load callback for the icon. After the base success handling, it posts an ImageCacheTask
 * through the player, and that task applies the bytes to the icon view.
 */
package com.vivo.mobilead.unified.interstitial.player;

import com.vivo.mobilead.util.image.loader.callback.ImageLoadCallback;

import java.io.File;

class ImageCacheCallback extends ImageLoadCallback {
    InterstitialPlayer player;

    ImageCacheCallback(InterstitialPlayer player) {
        this.player = player;
    }

    @Override
    public void onSuccess(String url, byte[] bytes, File file) {
        super.onSuccess(url, bytes, file);
        player.post(new ImageCacheTask(this, bytes, file));
    }
}
