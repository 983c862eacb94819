/*
 * Toggles the player's mute flag on each click and lets the player apply it. The log line shows
 * the value from before the toggle.
 */
package com.vivo.mobilead.unified.interstitial.player;

import android.view.View;

import com.vivo.mobilead.util.LogUtil;

class MuteClickListener implements View.OnClickListener {
    InterstitialPlayer player;

    MuteClickListener(InterstitialPlayer player) {
        this.player = player;
    }

    public void onClick(View v) {
        LogUtil.d("InterstitialPlayer", "isMute = " + player.isMuted);
        player.isMuted = !player.isMuted;
        player.updateMuteState();
    }
}
