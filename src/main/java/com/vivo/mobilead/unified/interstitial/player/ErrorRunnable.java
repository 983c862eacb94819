/*
 * Task that holds the PlayerEventListener which posted it. When run through SafeRunnable, it
 * reaches the player through that listener's player field and calls showEndView. That stops the
 * video and the ticker before revealing the end view.
 */
package com.vivo.mobilead.unified.interstitial.player;

import com.vivo.mobilead.util.task.SafeRunnable;

/**
 * Posted on a video error: the video stops and the end view is shown, from which the ad can still
 * be tapped or closed.
 */
class ErrorRunnable extends SafeRunnable {
    PlayerEventListener listener;

    ErrorRunnable(PlayerEventListener listener) {
        this.listener = listener;
    }

    @Override
    public void safelyRun() {
        listener.player.showEndView();
    }
}
