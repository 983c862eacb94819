package org.cocos2dx.okhttp3;

import org.cocos2dx.okio.BufferedSource;

/**
 * Stand-in for the engine's bundled OkHttp: hands on to OkHttp 3.14.9.
 */
public class ResponseBody {
    /**
     * Not Closeable here, unlike OkHttp's ResponseBody.
     */
    private final okhttp3.ResponseBody body;

    ResponseBody(okhttp3.ResponseBody body) {
        this.body = body;
    }

    public MediaType contentType() {
        okhttp3.MediaType type = body.contentType();
        return type == null ? null : new MediaType(type);
    }

    public BufferedSource source() {
        return new BufferedSource(body.source());
    }
}
