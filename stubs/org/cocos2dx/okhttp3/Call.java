package org.cocos2dx.okhttp3;

import java.io.IOException;

/**
 * Stand-in for the engine's bundled OkHttp: hands on to OkHttp 3.14.9.
 */
public class Call {
    /**
     * Call is an interface in OkHttp.
     */
    private final okhttp3.Call call;

    Call(okhttp3.Call call) {
        this.call = call;
    }

    public Response execute() throws IOException {
        return new Response(call.execute());
    }
}
