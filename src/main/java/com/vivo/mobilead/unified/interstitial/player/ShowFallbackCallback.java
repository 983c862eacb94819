/*
 * Click callback gated by isVisible and by the AdData it was built with, not the player's ad
 * model. It reports an area-1, mode-1 click at 0,0 flagged with isFullscreen through onAdAction,
 * with both trailing flags false.
 */
package com.vivo.mobilead.unified.interstitial.player;

import android.view.View;

import com.vivo.ad.model.AdData;
import com.vivo.mobilead.model.ClickInfo;
import com.vivo.mobilead.unified.base.callback.ViewClickCallback;

class ShowFallbackCallback implements ViewClickCallback {

    InterstitialPlayer player;
    boolean isVisible;
    AdData ad;
    boolean isFullscreen;

    ShowFallbackCallback(InterstitialPlayer player, boolean isVisible, AdData ad, boolean isFullscreen) {
        this.player = player;
        this.isVisible = isVisible;
        this.ad = ad;
        this.isFullscreen = isFullscreen;
    }

    @Override
    public void onViewClick(View view, ClickInfo position) {
        // If isVisible was false at construction, this callback never reports a click.
        if (isVisible && player.listener != null && ad != null && position != null) {

            position.setClickY(0.0)
                    .setClickX(0.0)
                    .setClickFlag(isFullscreen)
                    .setClickMode(1)
                    .setClickArea(1);

            player.listener.onAdAction(view, position, false, false);
        }

    }
}
