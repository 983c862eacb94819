package com.vivo.mobilead.unified.base.callback;

import com.vivo.ad.model.AdData;
import com.vivo.mobilead.model.ClickInfo;

/**
 * Stand-in for the vivo ad SDK's tap callback of a view with a primary and a secondary ad area.
 */
public interface AdAreaClickCallback {
    void onCancel();

    void onPrimaryClick(AdData ad, ClickInfo clickInfo);

    void onSecondaryClick(AdData ad, ClickInfo clickInfo);
}
