package com.vivo.mobilead.util.image.loader.callback;

import com.vivo.mobilead.util.LogUtil;

import java.io.File;

/**
 * Stand-in for the vivo ad SDK's image load callback: logs each loaded image.
 */
public class ImageLoadCallback {
    public void onSuccess(String url, byte[] bytes, File file) {
        LogUtil.d("ImageLoadCallback", "loaded " + url + " (" + bytes.length + " bytes) into " + file);
    }
}
