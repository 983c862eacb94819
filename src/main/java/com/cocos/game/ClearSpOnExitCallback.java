/*
 * Exit callback that clears the SPUtil store through the context AppActivity.ACT.
 */
package com.cocos.game;

import com.cocos.game.common.Fun;
import com.cocos.game.protocol.SPUtil;

class ClearSpOnExitCallback implements Fun.ExitCallback {
    ClearSpOnExitCallback(AppActivity appActivity) {
    }

    @Override
    public void onExit() {
        SPUtil.clear(AppActivity.ACT);
    }
}
