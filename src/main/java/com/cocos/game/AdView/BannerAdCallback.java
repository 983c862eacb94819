/*
 * Connects a Banner's events to the BannerActivity that requested it: the ad view goes into the
 * banner box, and the next event tears the ad down and starts the reload cycle.
 */
package com.cocos.game.AdView;

import android.view.View;
import android.widget.LinearLayout;

import com.cocos.game.ad.Banner;
import com.cocos.game.common.Fun;

class BannerAdCallback implements Fun.AdCallBack {
    final BannerActivity bannerActivity;
    final LinearLayout bannerLayout;
    final Banner banner;

    BannerAdCallback(BannerActivity bannerActivity, LinearLayout bannerLayout, Banner banner) {
        this.bannerActivity = bannerActivity;
        this.bannerLayout = bannerLayout;
        this.banner = banner;
    }

    @Override
    public void load(View bannerView){
        bannerLayout.addView(bannerView);
    }
    @Override
    public void next(){
        banner.destroy();
        bannerActivity.hide();
    }
}
