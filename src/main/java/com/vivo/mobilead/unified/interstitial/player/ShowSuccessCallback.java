/*
 * Click callback that needs the listener, the player's ad model and the ClickInfo to be present.
 * It then reports an area-2, mode-1 click at 0,0 flagged with isVisible through onAdAction, with
 * both trailing flags false.
 */
package com.vivo.mobilead.unified.interstitial.player;

import android.view.View;

import com.vivo.mobilead.model.ClickInfo;
import com.vivo.mobilead.unified.base.callback.ViewClickCallback;

class ShowSuccessCallback implements ViewClickCallback {

    InterstitialPlayer player;
    boolean isVisible;

    ShowSuccessCallback(InterstitialPlayer player, boolean isVisible) {
        this.player = player;
        this.isVisible = isVisible;
    }

    @Override
    public void onViewClick(View view, ClickInfo position) {

        // Unlike ShowAdCallbackAlt, no construction flag gates the report; isVisible only sets the
        // click flag.
        if (player.listener != null && player.adModel != null && position != null) {
            position.setClickY(0.0).setClickFlag(isVisible).setClickMode(1).setClickArea(2).setClickX(0.0);

            player.listener.onAdAction(view, position, false, false);
        }
    }
}
