/*
 * Callbacks the host receives from the interstitial player: the video events inherited from
 * VideoPlayListener plus close, a per-second tick and ad actions.
 */
package com.vivo.mobilead.unified.interstitial.player;

import android.view.View;

import com.vivo.mobilead.model.ClickInfo;
import com.vivo.mobilead.video.VideoPlayListener;

public interface PlayerListener extends VideoPlayListener {

    void onAdClose();

    /**
     * ProgressTicker calls this with the 1-based playback second; for example, a position of 2500
     * ms gives 3.
     */
    void onSecond(int time);

    void onAdAction(View view, ClickInfo position, boolean isPiggyActivation, boolean isApkInstalled);
}
