package org.cocos2dx.okhttp3;

/**
 * Stand-in for the engine's bundled OkHttp: hands on to OkHttp 3.14.9.
 */
public class Response {
    private final okhttp3.Response response;

    Response(okhttp3.Response response) {
        this.response = response;
    }

    public boolean isSuccessful() {
        return response.isSuccessful();
    }

    public ResponseBody body() {
        // Gives a new wrapper per call; OkHttp returns one instance.
        return response.body() == null ? null : new ResponseBody(response.body());
    }

    public void close() {
        response.close();
    }
}
