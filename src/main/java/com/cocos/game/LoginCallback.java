/*
 * Sign-in listener for AdviceActivity. The openId is only logged and never passed on. A failure
 * can repeat without limit, each time with a toast.
 */
package com.cocos.game;

import com.cocos.game.common.Fun;
import com.vivo.channel.ChannelLogin;

/**
 * Signed in: the advice screen moves on. Failed or cancelled: a toast, then signs in again.
 */
class LoginCallback implements ChannelLogin.LoginListener {
    private final AdviceActivity activity;

    LoginCallback(AdviceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoginSuccess(String openId) {
        Fun.showLog("登录成功 " + openId);
        // jump is called without the openId, so AdviceActivity moves on knowing only that sign-in
        // succeeded.
        activity.jump();
    }

    @Override
    public void onLoginFailed(String reason) {
        Fun.showLog("登录失败 " + reason);
        Fun.showToast(activity, "登录失败，请重新登录");
        activity.init();
    }
}
