/*
 * Shows a native ad in a full-screen overlay and can close it on a timer. load creates a Native
 * and starts its load. Once the NATIVE_TIME cooldown has passed, show displays the ad through
 * NativeAdCallback, which builds the overlay via showView, inserts the ad view and calls
 * AutoClose. hide and the auto-close task both ask the Native to hide, and the callback's close
 * removes the overlay with hideView.
 */
package com.cocos.game.AdView;

import android.graphics.Color;
import android.os.Handler;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.cocos.game.AppActivity;
import com.cocos.game.ad.Native;
import com.cocos.game.common.Constants;
import com.cocos.game.common.Fun;

public class NativeActivity extends AppActivity {
    /**
     * Bound to the looper of the thread that creates this object.
     */
    Handler autoCloseHandler = new Handler();
    Runnable autoCloseTask = new NativeAutoCloseTask(this);
    Native nativeAd;
    private LinearLayout native_view_group;
    LinearLayout native_view;

    /**
     * Does nothing until both an overlay and an ad exist, or when AD_102_Time is 0. Otherwise it
     * replaces any pending close; values of 1000 or more are milliseconds and smaller ones are
     * seconds, so 8 closes after 8000 ms.
     */
    public void AutoClose(){
        if(native_view_group==null){
            return;
        }
        if(nativeAd==null){
            return;
        }
        if(AD_102_Time==0){
            Fun.showLog("不关闭");
            return;
        }
        autoCloseHandler.removeCallbacks(autoCloseTask);
        if(AD_102_Time >= 1000){
            autoCloseHandler.postDelayed(autoCloseTask,AD_102_Time);
        }else {
            autoCloseHandler.postDelayed(autoCloseTask, AD_102_Time *1000);
        }
    }

    public void load(){
        nativeAd = new Native();
        nativeAd.loadAd(ACT);
    }

    public void hide(){
        if(native_view_group==null){
            return;
        }
        if(nativeAd==null){
            return;
        }
        nativeAd.hide();
    }

    /**
     * Removes only the overlay built by the latest showView.
     */
    public void hideView(){
        if(native_view_group==null)
            return;
        native_view_group.removeView(native_view);
        ViewGroup parentView = (ViewGroup)native_view_group.getParent();
        Fun.showLog(""+parentView);
        if (parentView!=null){
            parentView.removeView(native_view_group);
        }
    }

    public void show(){
        long nowTime = System.currentTimeMillis();
        // load must have run first, since nativeAd is used here without a null check.
        if(nowTime-lastAdShownTime > NATIVE_TIME * 1000) {
            nativeAd.show(ACT,new NativeAdCallback(this));
        }
    }


    /**
     * Each call builds a new overlay that fills the content area and centres its child.
     */
    public void showView(){
        native_view_group = new LinearLayout(ACT);
        LinearLayout.LayoutParams rParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        ACT.addContentView(native_view_group,rParams);
        native_view_group.setOrientation(LinearLayout.VERTICAL);
        native_view_group.setGravity(Gravity.CENTER);
        // With NATIVE_MASK the overlay gets a tinted background and, because it is clickable,
        // takes the touches that would otherwise reach the views beneath.
        if(Constants.ConfigValue.NATIVE_MASK){
            native_view_group.setBackgroundColor(Color.parseColor("#7c7c9575"));
            native_view_group.setClickable(true);
        }
        setSize();
    }

    private LinearLayout MaskView;

    /**
     * Creates the white, content-sized box, centred in the overlay, that the ad view is later
     * added to.
     */
    public void setSize(){
        FrameLayout.LayoutParams rParam = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        native_view = new LinearLayout(ACT);
        native_view.setOrientation(LinearLayout.HORIZONTAL);
        native_view.setLayoutParams(rParam);
        native_view.setGravity(Gravity.CENTER);
        rParam.gravity = Gravity.CENTER;
        native_view.setBackgroundColor(Color.parseColor("#FFFFFF"));
        native_view_group.addView(native_view);

    }

}
