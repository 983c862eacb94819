/*
 * Handles rewarded video events and reports results to the game through jsbBridgeTest. Every event
 * first starts loading the next video, so one is ready for the next show.
 */
package com.cocos.game.AdView;

import com.cocos.game.AppActivity;
import com.cocos.game.common.CompleteHelper;
import com.cocos.game.common.Constants;
import com.cocos.game.common.Fun;

class RewardAdCallback implements Fun.complete {
    final RewardActivity rewardActivity;

    RewardAdCallback(RewardActivity rewardActivity) {
        this.rewardActivity = rewardActivity;
    }
    @Override
    public void success() {
        rewardActivity.load();
        // An award tag of Supplement, in any letter case, gets no callback; otherwise the id and
        // name are reported with true.
        if (rewardActivity.videoAward.equalsIgnoreCase("Supplement")) {
            return;
        }
        if (rewardActivity.videoAward.equals("Web_Requset_Native")) {
        }
        AppActivity.jsbBridgeTest.callBack(rewardActivity.videoId, rewardActivity.videoName, true);
    }
    @Override
    public void fail(String msg){
        // The toast appears only when AD_REWARD_ERR_TOAST is set; the message is always logged.
        rewardActivity.load();
        if (Constants.ConfigValue.AD_REWARD_ERR_TOAST) {
            Fun.showToast(AppActivity.ACT, "暂无广告，请稍后重试");
        }
        Fun.showLog("广告错误:" + msg);
    }

    @Override
    public void close() {
        rewardActivity.load();
        // After this callback is re-registered with CompleteHelper, the id and name are reported
        // with false unless the tag is Supplement.
        CompleteHelper.setCompleteCallback(this);
        if (rewardActivity.videoAward.equalsIgnoreCase("Supplement")) {

            return;
        }
        if (rewardActivity.videoAward.equals("Web_Requset_Native")) {
        }
        AppActivity.jsbBridgeTest.callBack(rewardActivity.videoId, rewardActivity.videoName, false);
    }
}
