/*
 * Receives playback events for an interstitial video through the vivo SDK's MediaListener. It
 * writes the code and text of a video error to the log and gives every other event no effect.
 */
package com.cocos.game.ad;

import com.cocos.game.common.Fun;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;

/**
 * Only video errors are logged. Other playback events are ignored and never reach the game
 * callback.
 */
class InterstitialMediaListener implements MediaListener {
    InterstitialMediaListener(Interstitial interstitial, Fun.complete com) {
    }

    @Override
    public void onVideoError(VivoAdError vivoAdError) {
        // The error's getCode is called without a check, so the SDK must hand in a non-null error.
        Fun.showLog("插屏:" + vivoAdError.getCode() + "  " + vivoAdError.toString());
    }

    @Override
    public void onVideoStart() {

    }

    @Override
    public void onVideoPause() {

    }

    @Override
    public void onVideoPlay() {

    }

    @Override
    public void onVideoCompletion() {

    }

    @Override
    public void onVideoCached() {

    }
}
