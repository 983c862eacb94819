/*
 * Loads and plays a rewarded video ad. load creates a new ad whose RewardListener sets loadReward
 * when the ad is ready and playall when the reward is verified. show plays the ad only while
 * loadReward is true.
 */
package com.cocos.game.ad;

import android.app.Activity;

import com.cocos.game.common.Fun;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;

public class Reward {


    private UnifiedVivoRewardVideoAd RewardVideoAd;
    /**
     * RewardListener writes both flags. loadReward is cleared on close, so each show needs a new
     * load to finish first.
     */
    Boolean playall = false;
    Boolean loadReward = false;

    public void load(Activity con, Fun.complete com) {
        Fun.showLog("开始加载激励视频");
        AdParams adParams = new AdParams.Builder("YOUR_REWARD_POSITION_ID").build();
        RewardVideoAd = new UnifiedVivoRewardVideoAd(con, adParams, new RewardListener(this, com));
        RewardVideoAd.loadAd();
    }

    public void show(Activity con) {
        if (RewardVideoAd != null && loadReward) {
            RewardVideoAd.showAd(con);
            Fun.showLog("有视频广告");
        } else {
            Fun.showLog("没有视频广告");
        }
    }


}
