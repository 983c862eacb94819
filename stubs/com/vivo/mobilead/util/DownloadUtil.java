package com.vivo.mobilead.util;

import com.vivo.ad.model.AdData;

/**
 * Stand-in for the vivo ad SDK's app download: logs the download it starts.
 */
public class DownloadUtil {
    /**
     * unclicked is 1 when the download starts without a tracked tap on the ad.
     */
    public static void handleDownload(AdData ad, String url, int unclicked) {
        // Only logs; nothing is downloaded.
        LogUtil.d("DownloadUtil", "download " + ad.getPackageName() + " from " + url + ", unclicked=" + unclicked);
    }
}
