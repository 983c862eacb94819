package com.vivo.mobilead.unified.interstitial.player;

import com.vivo.mobilead.util.task.SafeRunnable;

import java.io.File;

class ImageCacheTask extends SafeRunnable {

    byte[] bytes;
    ImageCacheCallback outer;
    File file;

    ImageCacheTask(ImageCacheCallback outer, byte[] bytes, File file) {
        this.outer = outer;
        this.bytes = bytes;
        this.file = file;
    }

    @Override
    public void safelyRun() {
        // The round overlay colour is configured before the GIF bytes and file are handed to the
        // icon.
        outer.player.iconView.setIconGifRoundWithOverlayColor(outer.player.iconOverlayColor);
        outer.player.iconView.setGifData(bytes, file);
    }
}
