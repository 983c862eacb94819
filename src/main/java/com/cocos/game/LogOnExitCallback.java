/*
 * Exit callback whose only action is logging the game exit through Fun.showLog.
 */
package com.cocos.game;

import com.cocos.game.common.Fun;

class LogOnExitCallback implements Fun.ExitCallback {
    LogOnExitCallback(AppActivity appActivity) {
    }

    @Override
    public void onExit() {
        Fun.showLog("退出游戏");
    }
}
