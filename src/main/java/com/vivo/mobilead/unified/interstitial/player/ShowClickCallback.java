/*
 * Works like ReadyCallback but first hides the cover view. That happens on every click, even one
 * later dropped for lack of a player view, ad model or ClickInfo.
 */
package com.vivo.mobilead.unified.interstitial.player;

import android.view.View;

import com.vivo.mobilead.model.ClickInfo;
import com.vivo.mobilead.unified.base.callback.ViewClickCallback;

class ShowClickCallback implements ViewClickCallback {

    InterstitialPlayer player;


    ShowClickCallback(InterstitialPlayer player) {
        this.player = player;
    }

    @Override
    public void onViewClick(View view, ClickInfo position) {

        player.coverView.setVisibility(View.GONE);

        if (player.playerView != null) {
            if (player.adModel != null) {
                if (position != null) {
                    // The click is forwarded only when all three checks above pass.
                    InterstitialPlayer.handleAdClick(player, view, position);
                }
            }
        }
    }
}
