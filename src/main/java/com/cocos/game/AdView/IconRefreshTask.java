/*
 * One refresh step of the icon loop: it destroys the current icon if there is one, loads a new
 * IconAd with the shared callback, and schedules the next step through cycleIconNative.
 */
package com.cocos.game.AdView;

import com.cocos.game.AppActivity;
import com.cocos.game.ad.IconAd;

class IconRefreshTask implements Runnable {
    final IconActivity iconActivity;

    IconRefreshTask(IconActivity iconActivity) {
        this.iconActivity = iconActivity;
    }

    @Override
    public void run() {
        if(iconActivity.iconAd!=null){
            iconActivity.iconAd.AdDestroy();
        }

        iconActivity.iconAd =new IconAd();
        iconActivity.iconAd.load( AppActivity.ACT, iconActivity.iconAdCallback);
        iconActivity.cycleIconNative();
    }
}
