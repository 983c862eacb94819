/*
 * On click, removes the player's removableView and then asks the player to show its end view, in
 * that order.
 */
package com.vivo.mobilead.unified.interstitial.player;

import android.view.View;

class RemoveViewClickListener implements View.OnClickListener {
    InterstitialPlayer player;
    RemoveViewClickListener(InterstitialPlayer player) {
        this.player = player;
    }

    public void onClick(View v) {
        player.removeView(player.removableView);
        player.showEndView();
    }
}
