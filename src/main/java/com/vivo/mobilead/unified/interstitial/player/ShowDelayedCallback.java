/*
 * Click callback that tags the ClickInfo with area 1, zero coordinates and isVisible as its flag.
 * It then calls InterstitialPlayer.handleAdShow with the clicked view rather than the content
 * view.
 */
package com.vivo.mobilead.unified.interstitial.player;

import android.view.View;

import com.vivo.mobilead.model.ClickInfo;
import com.vivo.mobilead.unified.base.callback.ViewClickCallback;

class ShowDelayedCallback implements ViewClickCallback {

    InterstitialPlayer player;
    boolean isVisible;
    boolean isFullscreen;

    ShowDelayedCallback(InterstitialPlayer player, boolean isVisible, boolean isFullscreen) {
        this.player = player;
        this.isVisible = isVisible;
        this.isFullscreen = isFullscreen;
    }

    @Override
    public void onViewClick(View view, ClickInfo position) {
        // A missing ad model or ClickInfo ends the click before any tagging.
        if (player.adModel == null || position == null) {
            return;
        }
        position.setClickX(0.0)
                .setClickFlag(isVisible)
                .setClickArea(1)
                .setClickY(0.0);


        // The last argument is true only when isFullscreen was set at construction and a listener
        // exists.
        InterstitialPlayer.handleAdShow(player, view, position, isFullscreen && player.listener != null);
    }
}
