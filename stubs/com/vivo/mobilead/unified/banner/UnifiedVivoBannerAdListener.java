package com.vivo.mobilead.unified.banner;

import android.view.View;

import androidx.annotation.NonNull;

import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * Stand-in for the vivo ad SDK's banner events.
 */
public interface UnifiedVivoBannerAdListener {
    void onAdReady(@NonNull View view);

    void onAdFailed(@NonNull VivoAdError vivoAdError);

    void onAdShow();

    void onAdClick();

    void onAdClose();
}
