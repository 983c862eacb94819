/*
 * Runnable that opens webViewActivity over AppActivity.ACT with the platform fade animations. It
 * does nothing until AppActivity.gameOpen is true, which ChannelInitTask sets after its ad
 * loading.
 */
package com.cocos.game;

import android.content.Intent;

import com.cocos.game.common.Fun;
import com.cocos.game.common.webViewActivity;

/**
     * 打开用户协议/隐私协议
     */
class OpenWebViewTask implements Runnable{

    OpenWebViewTask(AppActivity activity){
    }

    @Override
    public void run(){
        if(!AppActivity.gameOpen){
            return;
        }
        Intent intent = new Intent(AppActivity.ACT, webViewActivity.class);
        Fun.showLog(intent + "?????????");
        AppActivity.ACT.startActivity(intent);
        AppActivity.ACT.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
