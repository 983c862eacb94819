/*
 * Keeps a floating icon ad on a timed refresh loop. load sets the default top-left position and,
 * after NATIVE_ICON_DELAY, posts IconRefreshTask. That task swaps in a new IconAd and calls
 * cycleIconNative, which posts it again after NATIVE_ICON_TIME. IconAdCallback shows each loaded
 * icon at Location_x and Location_y and restarts the loop on close; setPause drops the pending
 * refresh.
 */
package com.cocos.game.AdView;

import android.os.Handler;
import android.os.Looper;

import com.cocos.game.AppActivity;
import com.cocos.game.ad.IconAd;
import com.cocos.game.common.Fun;

public class IconActivity extends AppActivity{
    IconAd iconAd;
    /**
     * Top-left corner of the icon in pixels, overwritten by setPosition.
     */
    int Location_x = 20;
    int Location_y = 200;
    private float viewAlpha = 0;

    /**
     * true takes the icon away and pauses the cycle; false brings a new icon at once.
     */
    public void alpha(boolean alpha){
        if (iconAd == null) {
            return;
        }
        setPause();
        if (alpha) {
            iconAd.AdDestroy();
        } else {
            iconHandlerCycle.post(newLoadIconNative);
        }
    }

    /**
     * The same Runnable instance is always posted, so removeCallbacks on it cancels any pending
     * refresh.
     */
    Handler iconHandlerCycle = new Handler(Looper.getMainLooper());
    Runnable newLoadIconNative = new IconRefreshTask(this);
    Fun.complete iconAdCallback = new IconAdCallback(this);
    public void cycleIconNative(){
        Fun.showLog("开始循环icon");
        // Clearing first keeps at most one refresh pending. Values of 1000 or more are taken as
        // milliseconds and smaller ones as seconds, so 30 waits 30000 ms.
        iconHandlerCycle.removeCallbacks(newLoadIconNative);
        if(NATIVE_ICON_TIME >= 1000){
            iconHandlerCycle.postDelayed(newLoadIconNative,NATIVE_ICON_TIME);
        }else {
            iconHandlerCycle.postDelayed(newLoadIconNative, NATIVE_ICON_TIME *1000);
        }
    }

    public void load(){
        Fun.showLog("准备开始加载 icon");
        int delay = IconActivity.NATIVE_ICON_DELAY;
        if(delay<1000){
            delay = delay*1000;
        }
        //默认左上角
        setPosition("", "",0,0);
        iconHandlerCycle.postDelayed(newLoadIconNative,delay);
    }

    public void setPause(){
        iconHandlerCycle.removeCallbacks(newLoadIconNative);
    }

    //设置位置
    public IconActivity setPosition(String x, String y,int offsetX,int offsetY){
        // The icon box is taken as 100 x 100 pixels.
        int item_content_width = 100;
        int item_content_height = 100;
        if(x.isEmpty()){
            x="left";
        }
        if(y.isEmpty()){
            y="top";
        }
        // Offsets count inward from the named edges, so their sign is dropped.
        Location_x = Math.abs(offsetX);
        Location_y = Math.abs(offsetY);
        // Keeps the 100-pixel icon on screen, e.g. FullWidth 1080 with x 1000 gives 1080 - 100 - 2
        // = 978.
        if (Math.abs(Location_x)+item_content_width>FullWidth) {
            Location_x = FullWidth - item_content_width-2;
        }
        if (Math.abs(Location_y)+item_content_height > FullHeight) {
            Location_y = FullHeight - item_content_height-2;
        }
        // bottom and right measure from the far edge: FullHeight 1920 with offset 50 gives 1920 -
        // 50 - 100 = 1770. center ignores the offset, e.g. 1920 / 2 - 50 = 910. Any other word
        // keeps the offset as measured from the top or left.
        if (y.equalsIgnoreCase("bottom")) {
            //以右下角算
            Location_y = FullHeight - Location_y - item_content_height;
        } else if (y.equalsIgnoreCase("center")) {
            Location_y = (FullHeight / 2 - item_content_height / 2);
        }
        if (x.equalsIgnoreCase("right")) {
            //以右下角算
            Location_x =FullWidth-Location_x-item_content_width;
        } else if (x.equalsIgnoreCase("center")) {
            Location_x = (FullWidth / 2 - item_content_width / 2);
        }
        return this;
    }

}
