package com.vivo.mobilead.unified.nativead;

import android.content.Context;
import android.graphics.Color;

import com.vivo.mobilead.unified.base.AdPlaceholderView;
import com.vivo.mobilead.unified.base.callback.MediaListener;

/**
 * Stand-in for the vivo ad SDK's native express view: a 16:9 placeholder of the given width in dp;
 * shown when attached, a tap is a click, its close control a close.
 */
public class VivoNativeExpressView extends AdPlaceholderView {
    private final UnifiedVivoNativeExpressAdListener listener;
    private MediaListener mediaListener;

    VivoNativeExpressView(Context context, int widthDp, UnifiedVivoNativeExpressAdListener listener) {
        super(context, Color.rgb(0, 120, 110), "原生广告", "关闭");
        this.listener = listener;
        int width = (int) (widthDp * context.getResources().getDisplayMetrics().density);
        setMinimumWidth(width);
        setMinimumHeight(width * 9 / 16);
        setOnClickListener(v -> listener.onAdClick(this));
        setOnCloseClickListener(v -> listener.onAdClose(this));
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        listener.onAdShow(this);
    }

    public void destroy() {
        removeSelf();
    }
}
