/*
 * Click callback that only acts if isVisible was set at construction and the listener, ad model
 * and ClickInfo are all present. It then marks the click as area 1, mode 1 at coordinates 0,0,
 * flags it with isFullscreen, and reports it as an ad action with both trailing flags false.
 */
package com.vivo.mobilead.unified.interstitial.player;

import android.view.View;

import com.vivo.mobilead.model.ClickInfo;
import com.vivo.mobilead.unified.base.callback.ViewClickCallback;

class ShowAdCallbackAlt implements ViewClickCallback {

    InterstitialPlayer player;
    boolean isVisible;
    boolean isFullscreen;

    ShowAdCallbackAlt(InterstitialPlayer player, boolean isVisible, boolean isFullscreen) {
        this.player = player;
        this.isVisible = isVisible;
        this.isFullscreen = isFullscreen;
    }

    @Override
    public void onViewClick(View view, ClickInfo position) {

        if (isVisible && player.listener != null && player.adModel != null && position != null) {
            position.setClickY(0.0)
                    .setClickFlag(isFullscreen)
                    .setClickMode(1)
                    .setClickArea(1)
                    .setClickX(0.0);
            player.listener.onAdAction(view, position, false, false);
        }

    }
}
