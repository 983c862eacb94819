/*
 * Runnable posted by BannerActivity.init that does the first banner load once the start delay has
 * passed.
 */
package com.cocos.game.AdView;

import com.cocos.game.common.Fun;

class BannerDelayLoadTask implements Runnable {
    final BannerActivity bannerActivity;

    BannerDelayLoadTask(BannerActivity bannerActivity) {
        this.bannerActivity = bannerActivity;
    }

    @Override
    public void run() {
        Fun.showLog("请求banner");
        bannerActivity.load();
    }

}
