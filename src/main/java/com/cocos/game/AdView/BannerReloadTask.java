/*
 * Runnable posted by BannerActivity.reset that loads a fresh banner after the reload interval.
 */
package com.cocos.game.AdView;

class BannerReloadTask implements Runnable {
    final BannerActivity bannerActivity;

    BannerReloadTask(BannerActivity bannerActivity) {
        this.bannerActivity = bannerActivity;
    }

    @Override
    public void run() {
        bannerActivity.load();
    }

}
