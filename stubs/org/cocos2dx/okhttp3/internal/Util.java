package org.cocos2dx.okhttp3.internal;

import org.cocos2dx.okio.BufferedSource;

import java.io.Closeable;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the engine's bundled OkHttp: hands on to OkHttp 3.14.9.
 */
public final class Util {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;

    public static Charset bomAwareCharset(BufferedSource source, Charset charset) throws IOException {
        return okhttp3.internal.Util.bomAwareCharset(source.source, charset);
    }

    public static void closeQuietly(Closeable closeable) {
        okhttp3.internal.Util.closeQuietly(closeable);
    }
}
