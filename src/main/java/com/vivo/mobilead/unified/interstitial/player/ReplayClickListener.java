/*
 * Reports a CLICK action for the player view through InterstitialPlayer.handleAdAction. Nothing in
 * this listener restarts playback.
 */
package com.vivo.mobilead.unified.interstitial.player;

import android.view.View;

import com.vivo.mobilead.model.AdEvent;

class ReplayClickListener implements View.OnClickListener {

    InterstitialPlayer player;

    ReplayClickListener(InterstitialPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        InterstitialPlayer.handleAdAction(player, player.playerView, AdEvent.Action.CLICK);
    }
}
