package com.vivo.mobilead.unified.base.callback;

import android.view.View;

import com.vivo.mobilead.model.ClickInfo;

/**
 * Stand-in for the vivo ad SDK's tap callback of an ad view.
 */
public interface ViewClickCallback {
    void onViewClick(View view, ClickInfo clickInfo);
}
