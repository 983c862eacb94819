/*
 * Click handler that shuts the ad down before reporting the close. It stops and releases the
 * video, cancels the pending progress callback on the player's handler, then notifies the
 * listener.
 */
package com.vivo.mobilead.unified.interstitial.player;

import android.view.View;

class CloseListener implements View.OnClickListener {

    InterstitialPlayer player;

    CloseListener(InterstitialPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        if (player.playerView != null) {
            player.playerView.stopPlayback();
            player.releasePlayer();
        }
        if (player.handler != null) {
            player.handler.removeCallbacks(player.progressRunnable);
        }
        if (player.listener != null) {
            player.listener.onAdClose();
        }
    }
}
