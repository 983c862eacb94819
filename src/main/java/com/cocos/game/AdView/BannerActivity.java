/*
 * Shows a banner ad in a strip laid over the game's content view, and keeps it cycling. init
 * schedules the first load after BANNER_TIME_DELAY seconds. load inflates the strip, applies the
 * stored alpha, position and size, and asks a Banner for an ad through BannerAdCallback. When that
 * callback reports next, hide removes the strip and reset schedules another load after BANNER_TIME
 * seconds, so load, hide and reset form a loop driven by main-thread Handler posts. setPosition
 * and setSize work on views that load finds, so load must run before either of them.
 */
package com.cocos.game.AdView;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cocos.game.AppActivity;
import com.cocos.game.ad.Banner;
import com.cocos.game.common.Fun;
import com.dl.tcstzdr.vivo.R;

public class BannerActivity extends AppActivity {
    private LinearLayout banner_view_group;
    private LinearLayout banner_view;
    private View viewBox;
    /**
     * Gravity flags that setPosition derives from the string fields below; the strings are kept so
     * that load can reapply the horizontal choice.
     */
    private int view_position_x = Gravity.CENTER;
    private int view_position_y = Gravity.BOTTOM;
    private String view_positionX = "center";
    private String view_positionY = "bottom";
    /**
     * Remembered so each new strip created by load starts at the last alpha chosen.
     */
    private float viewAlpha = 1.f;
    /**
     * Banner box in pixels at a 1080:170 width-to-height ratio; with integer division the width
     * works out to 162000 / 170 = 952.
     */
    private int view_height = 150;
    private int view_width = 150 * 1080 / 170;

    /**
     * true makes the strip invisible (alpha 0) and false makes it fully opaque. If no strip is
     * loaded yet, nothing changes, not even viewAlpha.
     */
    public void alpha(boolean alpha){

        if (banner_view_group!=null){
            if(alpha){
                viewAlpha = 0;
                banner_view_group.setAlpha(0);
            }else{
                viewAlpha = 1;
                banner_view_group.setAlpha(1);
            }
        }
    }


    public void hide(){
        Fun.showLog("失败一次？？？？？？？？？？？？？？？？");
        Fun.showLog(""+viewBox);
        // viewBox stays null until the first load; once the old strip is removed, reset arranges
        // the next load.
        if (viewBox!=null) {
            ViewGroup parentView = (ViewGroup)viewBox.getParent();
            Fun.showLog(""+parentView);
            if (parentView!=null){
                parentView.removeView(viewBox);
            }
        }
        reset();
    }

    /**
     * Time of the last reload that reset scheduled, in milliseconds; 0 means none yet.
     */
    private long lastReloadTime=0;


    public void init(){
        // BANNER_TIME_DELAY is in seconds and is converted to milliseconds for postDelayed.
        new Handler(Looper.getMainLooper()).postDelayed(new BannerDelayLoadTask(this), BANNER_TIME_DELAY *1000);

    }

    public void load() {
        Fun.showLog("开始显示banner");
        LinearLayout.LayoutParams rParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // Each call inflates a fresh strip and adds it over the whole content area; the previous
        // strip is removed only by hide.
        viewBox = AppActivity.ACT.getLayoutInflater().inflate(R.layout.ad_banner_view,null);
        AppActivity.ACT.addContentView(viewBox,rParams);
        banner_view_group = viewBox.findViewById(R.id.banner_view_group);
        banner_view_group.setAlpha(viewAlpha);
        banner_view = viewBox.findViewById(R.id.banner_view);
        // The vertical side is always passed as bottom here, while the horizontal choice comes
        // from the last setPosition call; setSize then recomputes the box.
        setPosition(view_positionX, "bottom", 0, 0);
        setSize(view_width, view_height);

        //原生广告
        Banner banner = new Banner();
        // On load the callback adds the ad view into banner_view; on next it destroys this Banner
        // and calls hide, which restarts the cycle.
        banner.load(
                AppActivity.ACT,AppActivity.BANNER_TIME,
                new BannerAdCallback(this, banner_view, banner));
    }

    public void reset(){
        long nowTime = System.currentTimeMillis();
        // Calls less than 1000 ms apart schedule only one reload: after a call at t = 5000, a call
        // at t = 5800 is ignored and one at t = 6200 schedules again.
        if(lastReloadTime==0 || nowTime-lastReloadTime > 1000) {
            lastReloadTime = nowTime;
            new Handler(Looper.getMainLooper()).postDelayed(new BannerReloadTask(this), BANNER_TIME*1000);
        }
    }

    /**
     * Margins come from the absolute offsets and go on the side named. For center, the sign picks
     * the side, e.g. offsetY -40 gives bottomMargin 40. An unknown word leaves that axis's gravity
     * as it was, with its margins at 0.
     */
    public BannerActivity setPosition(String x,String y,int offsetX,int offsetY){
        LinearLayout.LayoutParams rParams = new LinearLayout.LayoutParams(
                view_width,
                view_height
        );
        view_positionX = x;
        view_positionY = y;
        if (y.equalsIgnoreCase("top")){
            view_position_y = Gravity.TOP;
            rParams.topMargin = Math.abs(offsetY);
            rParams.bottomMargin = 0;
        }else if (y.equalsIgnoreCase("bottom")){
            view_position_y = Gravity.BOTTOM;
            rParams.bottomMargin = Math.abs(offsetY);
            rParams.topMargin = 0;
        }else if(y.equalsIgnoreCase("center")){
            view_position_y = Gravity.CENTER;
            if (offsetY>=0){
                rParams.topMargin = Math.abs(offsetY);
                rParams.bottomMargin = 0;

            }else{
                rParams.topMargin = 0;
                rParams.bottomMargin = Math.abs(offsetY);

            }
        }

        if (x.equalsIgnoreCase("left")){
            view_position_x = Gravity.LEFT;
            rParams.leftMargin = Math.abs(offsetX);
            rParams.rightMargin = 0;

        }else if (x.equalsIgnoreCase("right")){
            view_position_x = Gravity.RIGHT;
            rParams.rightMargin = Math.abs(offsetX);
            rParams.leftMargin = 0;

        }else if(x.equalsIgnoreCase("center")){
            view_position_x = Gravity.CENTER;
            if (offsetX>=0){
                rParams.leftMargin = Math.abs(offsetX);
                rParams.rightMargin = 0;

            }else{
                rParams.leftMargin = 0;
                rParams.rightMargin = Math.abs(offsetX);

            }
        }

        // The group gets gravity on both axes, while banner_view aligns its child only vertically.
        banner_view_group.setGravity(view_position_x | view_position_y);
        banner_view.setGravity(view_position_y);
        banner_view.setLayoutParams(rParams);

        return this;
    }

    /**
     * Fits a 1080:170 box inside the given width and height, keeping that ratio.
     */
    public  BannerActivity setSize(int width,int height){

        // IsP uses the full width. Otherwise the width is capped at 45% of FullWidth, e.g. 0.45 *
        // 2340 = 1053.
        if (IsP){
            width = FullWidth;
        }
        if (!IsP){
            if ((int)(FullWidth*0.45) < width){
                width = (int)(FullWidth*0.45);
            }
        }
        // Picks whichever side binds. With width 1053 the matching height is 1053 * 170 / 1080 =
        // 165, so height 150 gives 952 x 150, while height 200 gives 1053 x 165.
        if (height <= width*170/1080){
            view_height = height;
            view_width = height*1080/170;

        }else{
            view_width = width;
            view_height = width*170/1080;
        }

        LinearLayout.LayoutParams rParams = new LinearLayout.LayoutParams(
                view_width,
                view_height
        );

        // These plain width and height params replace the margins that setPosition set.
        banner_view.setLayoutParams(rParams);
        return this;
    }
}
