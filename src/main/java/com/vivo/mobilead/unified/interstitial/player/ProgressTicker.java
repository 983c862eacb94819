/*
 * Runs on the player's handler and reposts itself every 1000 ms. On each run it checks for stalls,
 * reveals the close button once enough time or progress has passed, and updates the countdown and
 * the listener's second counter.
 */
package com.vivo.mobilead.unified.interstitial.player;

import android.view.View;

import com.vivo.mobilead.util.LogUtil;
import com.vivo.mobilead.util.task.SafeRunnable;

class ProgressTicker extends SafeRunnable {

    InterstitialPlayer player;
    /**
     * Counts runs since construction; each run is roughly one second apart because of the 1000 ms
     * repost.
     */
    private int tickCount = 0;

    ProgressTicker(InterstitialPlayer player) {
        this.player = player;
    }

    @Override
    public void safelyRun() {
        tickCount++;
        int currentPosition = player.playerView.getCurrentPosition();
        // The stall check runs when tickCount*1000 is a multiple of checkInterval. For example, a
        // checkInterval of 3000 checks on ticks 3, 6, 9 and so on.
        if ((1000 * tickCount) % player.checkInterval == 0) {
            // Playback advanced less than a second since the last check
            if (currentPosition - player.lastPosition < 1000) {
                player.onStall();
                // Returning here skips the repost at the end, so ticking stops after a stall is
                // reported.
                return;
            } else {
                player.lastPosition = currentPosition;
            }
        }

        // While the duration is unknown, the close button appears once more than closeButtonCount
        // ticks have passed.
        if (player.duration == 0 && tickCount > player.closeButtonCount) {
            LogUtil.d("SafeRunnable", "videoLoadCloseBtn:" + player.closeButtonCount + ",count=" + tickCount);
            player.countdownView.setVisibility(View.VISIBLE);
            player.countdownView.setShowCloseButton(true);
        }

        if (player.duration > 0) {
            // Worked example: closePercent 50 and duration 10000 ms give a threshold of 5000, so
            // the button shows from position 4001 ms onward.
            if (currentPosition + 1000 > (player.closePercent / 100.0f * player.duration)) {
                player.countdownView.setVisibility(View.VISIBLE);
                player.countdownView.setShowCloseButton(true);
            }
            if (player.listener != null) {
                int time = currentPosition / 1000;
                player.listener.onSecond(time + 1);
            }
            player.countdownView.setVisibility(View.VISIBLE);
            // This is the remaining whole seconds; for example, (15000 - 4200) / 1000 = 10.
            player.countdownView.setVideoLength((player.duration - currentPosition) / 1000);
        }
        player.handler.postDelayed(this, 1000);

    }
}
