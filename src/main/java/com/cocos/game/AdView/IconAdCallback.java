/*
 * Receives IconAd events for IconActivity. A loaded icon is shown on the game activity, and a
 * close re-registers this callback with CompleteHelper and restarts the refresh loop. Failures are
 * ignored.
 */
package com.cocos.game.AdView;

import com.cocos.game.AppActivity;
import com.cocos.game.common.CompleteHelper;
import com.cocos.game.common.Fun;

class IconAdCallback implements Fun.complete {
    final IconActivity iconActivity;

    IconAdCallback(IconActivity iconActivity) {
        this.iconActivity = iconActivity;
    }

    @Override
    public void success() {

        // Uses the position last computed by IconActivity.setPosition.
        iconActivity.iconAd.showAd(AppActivity.ACT,iconActivity.Location_x,iconActivity.Location_y);
    }

    @Override
    public void fail(String msg){

    }

    @Override
    public void close() {
        CompleteHelper.setCompleteCallback(this);
        iconActivity.cycleIconNative();
    }
}
