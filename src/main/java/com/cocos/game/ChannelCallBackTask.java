/*
 * Runnable that sends id, name and AppActivity.channelInfo back to the script through the static
 * jsbBridgeTest's callBack.
 */
package com.cocos.game;

class ChannelCallBackTask implements Runnable {
    private final String id;
    private final String name;

    ChannelCallBackTask(AppActivity appActivity, String id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public void run() {
        AppActivity.jsbBridgeTest.callBack(id,name, AppActivity.channelInfo);
    }
}
