package com.vivo.mobilead.widget;

import android.content.Context;
import android.widget.LinearLayout;

import com.vivo.ad.model.AdData;
import com.vivo.mobilead.unified.base.callback.AdAreaClickCallback;

/**
 * Stand-in for the vivo ad SDK's ad info card: the ad's description as the primary area and a
 * download button as the secondary one.
 */
public class AdInfoCardView extends LinearLayout {
    private AdAreaClickCallback callback;

    public AdInfoCardView(Context context, AdData ad) {
        super(context);
        setOrientation(VERTICAL);
        ClickableLayout primary = new ClickableLayout(context, ad.getDescription(), 0xFF2A2A3A);
        primary.setViewClickCallback((view, info) -> {
            if (callback != null) {
                callback.onPrimaryClick(ad, info);
            }
        });
        ClickableLayout button = new ClickableLayout(context, "立即下载", 0xFF2D6FD9);
        button.setViewClickCallback((view, info) -> {
            if (callback != null) {
                callback.onSecondaryClick(ad, info);
            }
        });
        addView(primary, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(button, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setAdAreaClickCallback(AdAreaClickCallback callback) {
        this.callback = callback;
    }
}
