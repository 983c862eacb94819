/*
 * Click handler that only reports a close to the player's listener, if one is set; it does not
 * touch playback or the progress callback.
 */
package com.vivo.mobilead.unified.interstitial.player;

import android.view.View;

class CloseClickListener implements View.OnClickListener {

    InterstitialPlayer player;

    CloseClickListener(InterstitialPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        if (player.listener != null) {
            player.listener.onAdClose();
        }
    }
}
