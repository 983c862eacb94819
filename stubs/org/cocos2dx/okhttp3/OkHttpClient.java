package org.cocos2dx.okhttp3;

/**
 * Stand-in for the engine's bundled OkHttp: hands on to OkHttp 3.14.9.
 */
public class OkHttpClient {
    private final okhttp3.OkHttpClient client = new okhttp3.OkHttpClient();

    public Call newCall(Request request) {
        return new Call(client.newCall(request.request));
    }
}
