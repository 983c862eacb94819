/*
 * Loads and shows rewarded video ads; the name, id and award tag given to show are kept for
 * RewardAdCallback to report back.
 */
package com.cocos.game.AdView;

import com.cocos.game.AppActivity;
import com.cocos.game.ad.Reward;
import com.cocos.game.common.Fun;

public class RewardActivity extends AppActivity {
    String videoAward = "";
    String videoName = "";
    String videoId = "";
    private Reward reward;

    public void load(){
        reward  = new Reward();
        reward.load(ACT,new RewardAdCallback(this));
    }

    public void show(String name,String id,String isAward){
        videoAward = isAward;
        videoName = name;
        videoId = id;
        Fun.showLog(new StringBuilder("到这里了么？？？？").append(reward).append(" ???????????????????").toString());
        // reward is set as soon as load starts, so it is null only when load has never run. In
        // that case a toast is shown and a load begins, and this show request is not repeated.
        if(reward!=null){
            Fun.showLog("视频加载成功???");
            reward.show(ACT);
        }else{
            Fun.showToast(ACT,"视频暂无广告，请稍后重试");
            Fun.showLog("视频加载失败重新加载");
            load();
        }

    }
}
