/*
 * Click callback that checks the AdData given at construction rather than the player's ad model.
 * When that data, the listener and the ClickInfo are present, it marks an area-2, mode-1 click at
 * 0,0 with isVisible as its flag. It then reports an ad action with both trailing flags false.
 */
package com.vivo.mobilead.unified.interstitial.player;

import android.view.View;

import com.vivo.ad.model.AdData;
import com.vivo.mobilead.model.ClickInfo;
import com.vivo.mobilead.unified.base.callback.ViewClickCallback;

class ShowFailCallback implements ViewClickCallback {

    InterstitialPlayer player;
    boolean isVisible;
    AdData ad;

    ShowFailCallback(InterstitialPlayer player, AdData ad, boolean isVisible) {
        this.player = player;
        this.ad = ad;
        this.isVisible = isVisible;
    }

    @Override
    public void onViewClick(View view, ClickInfo position) {
        if (player.listener != null && ad != null && position != null) {

            position.setClickY(0.0)
                    .setClickX(0.0)
                    .setClickFlag(isVisible)
                    .setClickMode(1)
                    .setClickArea(2);

            player.listener.onAdAction(view, position, false, false);
        }

    }
}
