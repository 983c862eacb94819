package com.vivo.mobilead.util;

import android.content.pm.PackageManager;

import com.vivo.ad.model.AdData;

/**
 * Stand-in for the vivo ad SDK's package check: asks the PackageManager whether the ad's app is installed.
 */
public class PackageCheckUtil {
    public static boolean isAppInstalled(AdData ad) {
        try {
            ad.getContext().getPackageManager().getPackageInfo(ad.getPackageName(), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
