package com.vivo.mobilead.util;

import android.util.Log;

/**
 * Stand-in for the vivo ad SDK's logger: writes to android.util.Log.
 */
public class LogUtil {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
