/*
 * Follows the same path as ShowDelayedCallback but with area 2. No construction flag gates the
 * last argument of handleAdShow, which is true whenever the player has a listener.
 */
package com.vivo.mobilead.unified.interstitial.player;

import android.view.View;

import com.vivo.mobilead.model.ClickInfo;
import com.vivo.mobilead.unified.base.callback.ViewClickCallback;

class ShowDirectCallback implements ViewClickCallback {

    InterstitialPlayer player;
    boolean isVisible;

    ShowDirectCallback(InterstitialPlayer player, boolean isVisible) {
        this.player = player;
        this.isVisible = isVisible;
    }

    @Override
    public void onViewClick(View view, ClickInfo position) {
        // A missing ad model or ClickInfo drops the click untagged.
        if (player.adModel == null || position == null) {
            return;
        }

        position.setClickX(0.0)
                .setClickFlag(isVisible)
                .setClickArea(2)
                .setClickY(0.0);

        InterstitialPlayer.handleAdShow(player, view, position, player.listener != null);
    }
}
