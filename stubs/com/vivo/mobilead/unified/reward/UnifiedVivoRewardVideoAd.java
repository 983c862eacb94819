package com.vivo.mobilead.unified.reward;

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
 * Stand-in for the vivo ad SDK's reward video: loads on the main looper; shown, its video counts
 * down VIDEO_SECONDS of looper time and only then verifies the reward; its close control closes.
 */
public class UnifiedVivoRewardVideoAd {
    static final int VIDEO_SECONDS = 15;
    private final AdParams adParams;
    private final UnifiedVivoRewardVideoAdListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public UnifiedVivoRewardVideoAd(Activity activity, AdParams adParams, UnifiedVivoRewardVideoAdListener listener) {
        this.adParams = adParams;
        this.listener = listener;
    }

    public void loadAd() {
        // This stub reports ready once the main looper runs the post, checking only that the
        // position id is not empty. The vivo SDK instead requests a served ad over the network.
        handler.post(() -> {
            if (TextUtils.isEmpty(adParams.getPositionId())) {
                listener.onAdFailed(new VivoAdError(1, "empty position id"));
            } else {
                listener.onAdReady();
            }
        });
    }

    public void showAd(Activity activity) {
        AdPlaceholderView view = new AdPlaceholderView(activity, Color.rgb(150, 20, 40), "激励视频 " + VIDEO_SECONDS, "关闭");
        Runnable tick = new Runnable() {
            int left = VIDEO_SECONDS;

            @Override
            public void run() {
                left--;
                if (left > 0) {
                    view.setText("激励视频 " + left);
                    handler.postDelayed(this, 1000);
                } else {
                    view.setText("奖励已获得");
                    listener.onRewardVerify();
                }
            }
        };
        view.setOnClickListener(v -> listener.onAdClick());
        view.setOnCloseClickListener(v -> {
            handler.removeCallbacks(tick);
            view.removeSelf();
            listener.onAdClose();
        });
        activity.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listener.onAdShow();
        handler.postDelayed(tick, 1000);
    }
}
