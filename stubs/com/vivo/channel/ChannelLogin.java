package com.vivo.channel;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

/**
 * Stand-in for the vivo channel's sign-in service: signs the player in as a guest on the main
 * looper.
 */
public class ChannelLogin {
    public interface LoginListener {
        void onLoginSuccess(String openId);

        void onLoginFailed(String reason);
    }

    public static void login(Activity activity, LoginListener listener) {
        String openId = "guest-" + UUID.randomUUID();
        new Handler(Looper.getMainLooper()).post(() -> listener.onLoginSuccess(openId));
    }
}
