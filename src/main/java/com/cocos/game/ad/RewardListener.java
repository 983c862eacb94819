/*
 * Tracks rewarded video state on the owning Reward and reports the outcome when the ad closes. The
 * result is success if the reward was verified before closing, otherwise close. Load failures
 * report fail with the error text.
 */
package com.cocos.game.ad;

import com.cocos.game.common.Fun;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

class RewardListener implements UnifiedVivoRewardVideoAdListener {
    RewardListener(Reward reward, Fun.complete complete) {
        this.callback = complete;
        this.reward = reward;
    }

    final Reward reward;

    final Fun.complete callback;

    @Override
    public void onAdShow() {
        Fun.showLog("显示激励视频");
    }

    @Override
    public void onAdClick() {
        Fun.showLog("点击激励视频");
    }

    @Override
    public void onRewardVerify() {
        Fun.showLog("视频播放完成");
        // Only this event sets playall, and onAdClose reads it.
        reward.playall = true;
    }

    @Override
    public void onAdClose() {
        // Clearing loadReward first stops Reward.show from replaying this ad until another load is
        // ready.
        reward.loadReward = false;
        Fun.showLog("关闭激励视频");
        // Example: verify then close gives success and resets playall to false, while closing
        // without verify gives close.
        if (reward.playall) {
            reward.playall = false;
            callback.success();
        } else {
            callback.close();
        }
    }

    @Override
    public void onAdFailed(VivoAdError vivoAdError) {
        Fun.showLog("激励视频加载失败" + vivoAdError.toString());
        callback.fail(vivoAdError.toString());
    }

    @Override
    public void onAdReady() {
        Fun.showLog("激励视频加载成功");
        // This is the only place that enables Reward.show.
        reward.loadReward = true;
    }
}
