package com.vivo.mobilead.unified.banner;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.AdPlaceholderView;
import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * Stand-in for the vivo ad SDK's banner: loads on the main looper, shows a placeholder whose
 * creative number goes up every refresh interval, a tap is a click and its close control a close.
 */
public class UnifiedVivoBannerAd {
    private final Activity activity;
    private final AdParams adParams;
    private final UnifiedVivoBannerAdListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdPlaceholderView view;
    private int creative;
    private boolean destroyed;
    private final Runnable refresh = new Runnable() {
        @Override
        public void run() {
            creative++;
            view.setText("横幅广告 " + creative);
            handler.postDelayed(this, adParams.getRefreshIntervalSeconds() * 1000L);
        }
    };

    public UnifiedVivoBannerAd(Activity activity, AdParams adParams, UnifiedVivoBannerAdListener listener) {
        this.activity = activity;
        this.adParams = adParams;
        this.listener = listener;
    }

    /**
     * This stub builds a local ad view once the main looper runs the post, and only checks that
     * the position id is not empty. The vivo SDK instead requests a served ad over the network
     * before it reports ready or failed.
     */
    public void loadAd() {
        handler.post(() -> {
            if (destroyed) {
                return;
            }
            if (TextUtils.isEmpty(adParams.getPositionId())) {
                listener.onAdFailed(new VivoAdError(1, "empty position id"));
                return;
            }
            creative = 1;
            view = new AdPlaceholderView(activity, Color.rgb(200, 90, 0), "横幅广告 1", "关闭");
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            view.setOnClickListener(v -> listener.onAdClick());
            view.setOnCloseClickListener(v -> listener.onAdClose());
            listener.onAdReady(view);
            listener.onAdShow();
            handler.postDelayed(refresh, adParams.getRefreshIntervalSeconds() * 1000L);
        });
    }

    public void destroy() {
        destroyed = true;
        handler.removeCallbacks(refresh);
    }
}
