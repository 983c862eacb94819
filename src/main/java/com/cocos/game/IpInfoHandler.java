/*
 * Parses the fetched text as ipData on the handler's thread. Only a code of 1 caches the raw text
 * under "IP_INFO", but setIpName gets the text either way, so other codes lead to a new fetch on
 * the next launch.
 */
package com.cocos.game;

import android.os.Handler;
import android.os.Message;

import com.cocos.game.common.ipData;
import com.cocos.game.protocol.SPUtil;
import com.google.gson.Gson;

class IpInfoHandler extends Handler {

    private final AdviceActivity activity;

    IpInfoHandler(AdviceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        ipData ip = new Gson().fromJson(msg.obj.toString(),ipData.class);
        if(ip.getCode()==1 ){
            SPUtil.put(activity,"IP_INFO",msg.obj.toString());
        }
        activity.application.setIpName(msg.obj.toString());
    }
}
