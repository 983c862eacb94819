package org.cocos2dx.okhttp3;

import java.nio.charset.Charset;

/**
 * Stand-in for the engine's bundled OkHttp: hands on to OkHttp 3.14.9.
 */
public class MediaType {
    private final okhttp3.MediaType type;

    MediaType(okhttp3.MediaType type) {
        this.type = type;
    }

    public Charset charset(Charset defaultValue) {
        return type.charset(defaultValue);
    }
}
