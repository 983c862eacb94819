/*
 * Shared helpers. showLog writes debug logs under one tag, and showToast shows a short toast. The
 * interfaces are the callbacks through which ad and exit code report back to their callers.
 */
package com.cocos.game.common;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

public class Fun {
    private static final String TAG = "CocosGame";

    public static void showLog(String msg) {
        // Every log from this helper goes under the tag CocosGame, which is the tag the tests
        // read.
        Log.d(TAG, msg);
    }

    public static void showToast(Context context, String msg) {
        // A Toast needs a thread with a Looper, which is why callers such as onToast post this to
        // the UI thread.
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * An ad with a view: load hands the view over, next says the ad is over.
     */
    public interface AdCallBack {
        void load(View view);

        void next();
    }

    public interface complete {
        void success();

        void fail(String msg);

        void close();
    }

    public interface AdNativeBack {
        void show(View view);

        void fail(String error);

        void close();
    }

    public interface ExitCallback {
        void onExit();
    }
}
