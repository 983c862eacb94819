/*
 * Full-screen splash that loads a splash ad into its container and then moves on. onCreate reads
 * the optional open extra before calling loadAd. SplashAdCallback adds the ad view to
 * mContainerView and calls toNextActivity when the ad is done.
 */
package com.cocos.game.AdView;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import com.cocos.game.AdviceActivity;
import com.cocos.game.ad.SplashAd;
import com.dl.tcstzdr.vivo.R;

public class SplashActivity extends Activity {
    ViewGroup mContainerView;
    private String open = "";
    private static final String TAG = "SplashActivity";

    /**
     * 加载开屏广告
     */
    private void loadAd() {
        // 拉取开屏广告
        SplashAd.load(this,new SplashAdCallback(this));
    }

    final void toNextActivity(){
        // With open equal to time the splash just finishes. Any other value, including the empty
        // default, opens AdviceActivity with a fade before finishing.
        if (open.equals("time")) {
            finish();
        } else {
            Intent src =new Intent(this, AdviceActivity.class);
            startActivity(src);
            overridePendingTransition(R.anim.anim_fade_in, R.anim.anim_fade_out);
            finish();
        }
    }

    private void next(){
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getExtras()!=null){
            Bundle bundle = getIntent().getExtras();
            open = bundle.getString("open", "");
        }
        setContentView(R.layout.splash_view);
        mContainerView = findViewById(R.id.container_splash_ad_view);
        loadAd();
    }

    /**
     * Left empty and without a call to super, so the back key does nothing while the splash is up.
     */
    @Override
    public void onBackPressed() {

    }


}
