package com.vivo.mobilead.util.image;

import com.vivo.mobilead.util.LogUtil;

import java.io.File;

/**
 * Stand-in for the vivo ad SDK's image cache: keeps the last image's bytes and file.
 */
public class ImageCacheManager {
    private volatile byte[] bytes;
    private volatile File file;

    public void setImageData(byte[] bytes, File file) {
        this.bytes = bytes;
        this.file = file;
        LogUtil.d("ImageCacheManager", "cached " + bytes.length + " bytes in " + file);
    }
}
