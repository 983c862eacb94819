package com.vivo.mobilead.unified.splash;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.AdPlaceholderView;
import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * Stand-in for the vivo ad SDK's splash ad: loads on the main looper, shows a placeholder in the
 * orientation it was given with a skip control, and reports time over after SHOW_SECONDS.
 */
public class UnifiedVivoSplashAd {
    static final int SHOW_SECONDS = 5;
    private final Activity activity;
    private final UnifiedVivoSplashAdListener listener;
    private final AdParams adParams;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeOver;

    public UnifiedVivoSplashAd(Activity activity, UnifiedVivoSplashAdListener listener, AdParams adParams) {
        this.activity = activity;
        this.listener = listener;
        this.adParams = adParams;
        timeOver = listener::onAdTimeOver;
    }

    public void loadAd() {
        // This stub only checks that the position id is not empty and builds a local view, while
        // the vivo SDK requests a served splash ad over the network.
        handler.post(() -> {
            if (TextUtils.isEmpty(adParams.getPositionId())) {
                listener.onAdFailed(new VivoAdError(1, "empty position id"));
                return;
            }
            String orientation = adParams.getSplashOrientation() == 2 ? "横屏" : "竖屏";
            AdPlaceholderView view = new AdPlaceholderView(activity, Color.rgb(20, 40, 120), "开屏广告（" + orientation + "）", "跳过");
            view.setOnCloseClickListener(v -> {
                handler.removeCallbacks(timeOver);
                listener.onAdSkip();
            });
            listener.onAdReady(view);
            handler.postDelayed(timeOver, SHOW_SECONDS * 1000L);
        });
    }
}
