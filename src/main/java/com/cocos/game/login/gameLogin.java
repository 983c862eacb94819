/*
 * Logs the start and passes the activity and listener straight to ChannelLogin. The result arrives
 * only through the listener.
 */
package com.cocos.game.login;

import android.app.Activity;

import com.cocos.game.common.Fun;
import com.vivo.channel.ChannelLogin;

public class gameLogin {
    /**
     * Signs the player in through the channel's account service.
     */
    public static void login(Activity activity, ChannelLogin.LoginListener listener) {
        Fun.showLog("开始登录");
        ChannelLogin.login(activity, listener);
    }
}
