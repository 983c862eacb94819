package com.vivo.mobilead.unified.icon;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.AdPlaceholderView;
import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * Stand-in for the vivo ad SDK's float icon: loads on the main looper and shows a SIZE pixel
 * placeholder at the given x and y over the activity; a tap is a click, its close control a close.
 */
public class UnifiedVivoFloatIconAd {
    static final int SIZE = 100;
    private final AdParams adParams;
    private final UnifiedVivoFloatIconAdListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdPlaceholderView view;

    public UnifiedVivoFloatIconAd(Activity activity, AdParams adParams, UnifiedVivoFloatIconAdListener listener) {
        this.adParams = adParams;
        this.listener = listener;
    }

    public void loadAd() {
        handler.post(() -> {
            if (TextUtils.isEmpty(adParams.getPositionId())) {
                listener.onAdFailed(new VivoAdError(1, "empty position id"));
            } else {
                listener.onAdReady();
            }
        });
    }

    public void showAd(Activity activity, int x, int y) {
        destroy();
        view = new AdPlaceholderView(activity, Color.rgb(110, 40, 160), "图标", "×");
        view.setOnClickListener(v -> listener.onAdClick());
        view.setOnCloseClickListener(v -> {
            destroy();
            listener.onAdClose();
        });
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(SIZE, SIZE, Gravity.TOP | Gravity.LEFT);
        params.leftMargin = x;
        params.topMargin = y;
        activity.addContentView(view, params);
        listener.onAdShow();
    }

    public void destroy() {
        if (view != null) {
            view.removeSelf();
            view = null;
        }
    }
}
