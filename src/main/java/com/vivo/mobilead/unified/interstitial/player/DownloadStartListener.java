/*
 * WebView download hook that ignores the request's URL and headers. It starts the ad's own
 * download with the player's ad model and click URL instead.
 */
package com.vivo.mobilead.unified.interstitial.player;

import android.webkit.DownloadListener;

import com.vivo.mobilead.util.DownloadUtil;

class DownloadStartListener implements DownloadListener {

    InterstitialPlayer player;

    DownloadStartListener(InterstitialPlayer player) {
        this.player = player;
    }

    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // The third argument is 1 when the click tracker has not recorded a click yet, and 0 once
        // it has.
        DownloadUtil.handleDownload(player.adModel, player.clickUrl, !player.clickTracker.isClick() ? 1 : 0);
    }
}
