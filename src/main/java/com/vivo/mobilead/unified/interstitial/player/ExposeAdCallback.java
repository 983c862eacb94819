/*
 * Click callback that only acts if shouldAnimate was set at construction. It stamps the ClickInfo
 * as a zero-coordinate click in area 1 with mode 1, flags it with isCloseShown, and forwards it to
 * the listener as an ad action.
 */
package com.vivo.mobilead.unified.interstitial.player;

import android.view.View;

import com.vivo.mobilead.model.ClickInfo;
import com.vivo.mobilead.unified.base.callback.ViewClickCallback;
import com.vivo.mobilead.util.PackageCheckUtil;

class ExposeAdCallback implements ViewClickCallback {
    boolean shouldAnimate;
    boolean isCloseShown;
    InterstitialPlayer player;

    ExposeAdCallback(InterstitialPlayer player, boolean shouldAnimate, boolean isCloseShown) {
        this.player = player;
        this.shouldAnimate = shouldAnimate;
        this.isCloseShown = isCloseShown;
    }

    @Override
    public void onViewClick(View view, ClickInfo position) {
        // Both flags are fixed at construction, so with shouldAnimate false every click is
        // ignored.
        if (shouldAnimate) {
            if (player.listener != null && player.adModel != null) {
                if (position != null) {
                    position.setClickY(0.0)
                            .setClickFlag(isCloseShown)
                            .setClickMode(1)
                            .setClickArea(1)
                            .setClickX(0.0);
                    // The two branches differ only in the last argument, which is true when the
                    // package check finds the ad's app installed.
                    if (PackageCheckUtil.isAppInstalled(player.adModel)) {
                        player.listener.onAdAction(view, position, false, true);
                    } else {
                        player.listener.onAdAction(view, position, false, false);
                    }
                }
            }
        }

    }
}
