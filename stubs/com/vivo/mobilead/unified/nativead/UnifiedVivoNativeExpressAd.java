package com.vivo.mobilead.unified.nativead;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * Stand-in for the vivo ad SDK's native express ad: loads one ad view on the main looper.
 */
public class UnifiedVivoNativeExpressAd {
    private final Activity activity;
    private final AdParams adParams;
    private final UnifiedVivoNativeExpressAdListener listener;

    public UnifiedVivoNativeExpressAd(Activity activity, AdParams adParams, UnifiedVivoNativeExpressAdListener listener) {
        this.activity = activity;
        this.adParams = adParams;
        this.listener = listener;
    }

    public void loadAd() {
        // This stub only checks that the position id is not empty and builds a local view, while
        // the vivo SDK requests a served ad over the network.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(adParams.getPositionId())) {
                listener.onAdFailed(new VivoAdError(1, "empty position id"));
            } else {
                listener.onAdReady(new VivoNativeExpressView(activity, adParams.getNativeExpressWidth(), listener));
            }
        });
    }
}
