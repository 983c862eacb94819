/*
 * Runnable that leaves the advice screen: it starts AppActivity, applies a fade, and finishes the
 * advice activity so Back does not return to it.
 */
package com.cocos.game;

import android.content.Intent;

import com.cocos.game.common.Fun;
import com.dl.tcstzdr.vivo.R;

class JumpToAppTask implements Runnable {

    private final AdviceActivity activity;

    JumpToAppTask(AdviceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Fun.showLog("健康忠告 - 跳转中");
        Intent intent = new Intent(activity, AppActivity.class);
        activity.startActivity(intent);
        // Must follow startActivity to apply to that transition.
        activity.overridePendingTransition(R.anim.anim_fade_in, R.anim.anim_fade_out);
        activity.finish();
    }
}
