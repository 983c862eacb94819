/*
 * Click callback that passes the click to InterstitialPlayer.handleAdClick only when the player
 * view, the ad model and the ClickInfo are all present. Otherwise the click is dropped without any
 * effect.
 */
package com.vivo.mobilead.unified.interstitial.player;

import android.view.View;

import com.vivo.mobilead.model.ClickInfo;
import com.vivo.mobilead.unified.base.callback.ViewClickCallback;

class ReadyCallback implements ViewClickCallback {

    InterstitialPlayer player;

    ReadyCallback(InterstitialPlayer player) {
        this.player = player;
    }

    @Override
    public void onViewClick(View view, ClickInfo position) {

        if (player.playerView != null) {
            if (player.adModel != null) {
                if (position != null) {
                    InterstitialPlayer.handleAdClick(player, view, position);
                }
            }
        }
    }
}
