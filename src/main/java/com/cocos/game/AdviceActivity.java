/*
 * Shows the age-advice screen, starts login through gameLogin, and gives MyApplication the IP
 * info. That info comes from the "IP_INFO" cache in SPUtil, or else from a fetch on a worker
 * thread (IpInfoFetcher) whose text returns through mHandler (IpInfoHandler). jump() posts
 * JumpToAppTask on the main looper 3500 ms later.
 */
package com.cocos.game;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.cocos.game.common.Fun;
import com.cocos.game.login.gameLogin;
import com.cocos.game.protocol.SPUtil;
import com.dl.tcstzdr.vivo.R;

public class AdviceActivity extends Activity {
    MyApplication application;
    public AdviceActivity ACT;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advice);

        ImageView age = findViewById(R.id.ageImage);
        age.setImageResource(R.drawable.age_1);
        // ACT must be set before init(), which hands it to the login.
        ACT = this;
        init();
        application = (MyApplication) getApplicationContext();

        //缓存中读取ip信息
        String ipInfo = (String) SPUtil.get(AdviceActivity.this,"IP_INFO","");
        if(ipInfo==""){
            //如果存储的ip信息为空，则调接口，重新获取
            getData("https://whois.pconline.com.cn/ipJson.jsp?json=true");
        }else{
            //如果存储的ip信息不为空，则在全局保存ip信息
            application.setIpName(ipInfo);
        }
    }
    final void jump(){
        Fun.showLog("健康忠告 - 跳转开始");
        new Handler(Looper.getMainLooper()).postDelayed(new JumpToAppTask(AdviceActivity.this), 3500);
    }
    public void getData(String path){
        new Thread(new IpInfoFetcher(AdviceActivity.this,path)).start();
    }
    /**
     * Created while the activity is built on the main thread, so its messages are handled there
     * and may touch the activity.
     */
    Handler mHandler = new IpInfoHandler(AdviceActivity.this);
    public void init(){
        gameLogin.login(ACT, new LoginCallback(AdviceActivity.this));
    }
}
