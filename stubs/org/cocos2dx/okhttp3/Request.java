package org.cocos2dx.okhttp3;

/**
 * Stand-in for the engine's bundled OkHttp: hands on to OkHttp 3.14.9.
 */
public class Request {
    final okhttp3.Request request;

    Request(okhttp3.Request request) {
        this.request = request;
    }

    /**
     * This builder offers only url and build, unlike OkHttp's Request.Builder, so every request
     * built here is a plain GET.
     */
    public static class Builder {
        private final okhttp3.Request.Builder builder = new okhttp3.Request.Builder();

        public Builder url(String url) {
            builder.url(url);
            return this;
        }

        public Request build() {
            return new Request(builder.build());
        }
    }
}
