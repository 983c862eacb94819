package com.vivo.mobilead.unified.interstitial.player;

import com.vivo.mobilead.util.task.SafeRunnable;

/**
 * Posted on a video error: the video stops and the end view is shown, from which the ad can still
 * be tapped or closed.
 */
class ErrorRunnable extends SafeRunnable {
    PlayerEventListener outer;

    ErrorRunnable(PlayerEventListener outer) {
        this.outer = outer;
    }

    @Override
    public void safelyRun() {
        outer.player.showEndView();
    }
}
