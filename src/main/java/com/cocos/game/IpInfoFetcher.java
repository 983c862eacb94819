/*
 * Fetches text from a URL with a blocking OkHttp GET and posts it to the activity's mHandler as
 * msg.obj. On a non-success status it closes the response and posts nothing. Any exception is
 * printed and dropped, so the handler never hears back in that case either. It runs on the worker
 * thread that getData starts.
 */
package com.cocos.game;

import android.os.Message;

import java.nio.charset.Charset;

import org.cocos2dx.okhttp3.MediaType;
import org.cocos2dx.okhttp3.OkHttpClient;
import org.cocos2dx.okhttp3.Request;
import org.cocos2dx.okhttp3.Response;
import org.cocos2dx.okhttp3.ResponseBody;
import org.cocos2dx.okhttp3.internal.Util;
import org.cocos2dx.okio.BufferedSource;

class IpInfoFetcher implements Runnable {

    private final AdviceActivity activity;

    private final String url;

    IpInfoFetcher(AdviceActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void run() {
        //1.创建OkHttpClient帮助我们发送请求
        OkHttpClient client = new OkHttpClient();
        Request.Builder requestBuilder=new Request.Builder();
        requestBuilder.url(url);
        Response response= null;
        try {
            // execute() blocks until the response arrives, which is why this runs off the main
            // thread, where Android throws NetworkOnMainThreadException for network calls.
            response = client.newCall(requestBuilder.build()).execute();
            if(response.isSuccessful()) {

                // 实例化Message
                Message msg = new Message();
                ResponseBody body = response.body();
                String responseText;
                BufferedSource source = body.source();
                try {
                    MediaType contentType = body.contentType();
                    Charset charset;
                    if (contentType != null) {
                        // Uses the charset parameter of Content-Type when present, otherwise
                        // UTF-8.
                        charset = contentType.charset(Util.UTF_8);
                    } else {
                        charset = Util.UTF_8;
                    }

                    // A byte order mark at the start of the body overrides the charset chosen
                    // above.
                    responseText = source.readString(Util.bomAwareCharset(source, charset));
                } finally {
                    // Closing in finally releases the body even when reading throws.
                    Util.closeQuietly(source);
                }
                // 将服务器返回的结果存放到Message中
                msg.obj = responseText;
                // 发送给Handler处理
                activity.mHandler.sendMessage(msg);
            } else {
                response.close();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
