package com.vivo.mobilead.util.image.loader;

import com.vivo.mobilead.util.LogUtil;
import com.vivo.mobilead.util.TaskDispatcher;
import com.vivo.mobilead.util.image.loader.callback.ImageLoadCallback;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Stand-in for the vivo ad SDK's image loader: reads the url's bytes in the background, keeps them
 * in a cache file and calls back.
 */
public class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public void load(String url, ImageLoadCallback callback) {
        TaskDispatcher.getInstance().dispatch(() -> {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            File file = new File(System.getProperty("java.io.tmpdir"), "vivo_image_" + Integer.toHexString(url.hashCode()));
            try (InputStream in = new URL(url).openStream(); FileOutputStream out = new FileOutputStream(file)) {
                byte[] chunk = new byte[8192];
                for (int n; (n = in.read(chunk)) > 0; ) {
                    buffer.write(chunk, 0, n);
                }
                out.write(buffer.toByteArray());
            } catch (IOException e) {
                LogUtil.d("ImageLoader", "load of " + url + " failed: " + e);
                return;
            }
            callback.onSuccess(url, buffer.toByteArray(), file);
        });
    }
}
