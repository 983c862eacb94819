package com.vivo.mobilead.unified.nativead;

import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * Stand-in for the vivo ad SDK's native express events.
 */
public interface UnifiedVivoNativeExpressAdListener {
    void onAdReady(VivoNativeExpressView adView);

    void onAdFailed(VivoAdError vivoAdError);

    void onAdShow(VivoNativeExpressView adView);

    void onAdClick(VivoNativeExpressView adView);

    void onAdClose(VivoNativeExpressView adView);
}
