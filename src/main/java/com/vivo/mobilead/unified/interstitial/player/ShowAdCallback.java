/*
 * Area-click callback that zeroes the click coordinates and tags the ClickInfo with a flag and an
 * area chosen by click kind. It then passes the ClickInfo, with the player's content view, to
 * InterstitialPlayer.handleAdShow. Primary clicks use area 2 and isFirstShow; secondary clicks use
 * area 1 and isSecondShow.
 */
package com.vivo.mobilead.unified.interstitial.player;

import com.vivo.ad.model.AdData;
import com.vivo.mobilead.model.ClickInfo;
import com.vivo.mobilead.unified.base.callback.AdAreaClickCallback;

class ShowAdCallback implements AdAreaClickCallback {

    boolean isFirstShow;
    boolean isSecondShow;
    boolean hasFlag;
    InterstitialPlayer player;

    ShowAdCallback(InterstitialPlayer player, boolean isFirstShow, boolean isSecondShow, boolean hasFlag) {
        this.player = player;
        this.isFirstShow = isFirstShow;
        this.isSecondShow = isSecondShow;
        this.hasFlag = hasFlag;
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onPrimaryClick(AdData ad, ClickInfo position) {
        // A null ad or ClickInfo drops the primary click untagged.
        if (ad != null && position != null) {
            position.setClickY(0.0)
                    .setClickX(0.0)
                    .setClickFlag(isFirstShow)
                    .setClickArea(2);
            // The last argument is true whenever the player has a listener.
            InterstitialPlayer.handleAdShow(player, player.contentView, position, player.listener != null);
        }
    }

    @Override
    public void onSecondaryClick(AdData ad, ClickInfo position) {
        if (ad == null || position == null) {
            return;
        }

        position.setClickY(0.0)
                .setClickX(0.0)
                .setClickFlag(isSecondShow)
                .setClickArea(1);
        // Unlike the primary path, the secondary path also needs hasFlag for the last argument to
        // be true.
        InterstitialPlayer.handleAdShow(player, player.contentView, position, hasFlag && player.listener != null);
    }
}
