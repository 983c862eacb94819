/*
 * Runnable that reports channel info for the given name and id, then loads reward, icon and native
 * ads and sets up the banner, and finally sets AppActivity.gameOpen.
 */
package com.cocos.game;

import com.cocos.game.common.Fun;

class ChannelInitTask implements Runnable {
    private final AppActivity appActivity;
    private final String id;
    private final String name;

    ChannelInitTask(AppActivity appActivity, String id, String name) {
        this.appActivity = appActivity;
        this.id = id;
        this.name = name;
    }

    @Override
    public void run() {
        appActivity.onAChannelInfo(name,id);
        Fun.showLog("========= 游戏初始化成功 ==================");

        AppActivity.AdReward.load();
        AppActivity.AdIconAd.load();

        AppActivity.AdBanner.init();
        // 加载原生广告
        AppActivity.AdNative.load();

        // Set last, so tasks that check gameOpen act only after these load calls have been made.
        AppActivity.gameOpen = true;
    }
}
