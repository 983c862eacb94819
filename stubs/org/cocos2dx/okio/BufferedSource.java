package org.cocos2dx.okio;

import java.io.Closeable;
import java.io.IOException;
import java.nio.charset.Charset;

/**
 * Stand-in for the engine's bundled Okio: hands on to Okio of OkHttp 3.14.9.
 */
public class BufferedSource implements Closeable {
    /**
     * Okio's BufferedSource is an interface; this one wraps it.
     */
    public final okio.BufferedSource source;

    public BufferedSource(okio.BufferedSource source) {
        this.source = source;
    }

    public String readString(Charset charset) throws IOException {
        return source.readString(charset);
    }

    @Override
    public void close() throws IOException {
        source.close();
    }
}
