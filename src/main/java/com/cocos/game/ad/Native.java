/*
 * Keeps a small pool of preloaded native express views and shows them one at a time.
 * NativeListener adds each ready view to ADList and calls load to top up the pool. show hands the
 * head of ADList to the caller, or reports failure and restarts loading. hide destroys that view,
 * drops it from the pool and notifies the caller. NativeListener and NativeReloadTask share
 * loading, requestCount and ACT.
 */
package com.cocos.game.ad;

import android.app.Activity;
import android.os.Handler;

import com.cocos.game.common.Fun;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

import java.util.ArrayList;

public class Native {



    private VivoNativeExpressView AdView;
    Activity ACT;
    boolean loading = false;

    private Fun.AdNativeBack callBack;
    private Fun.AdNativeBack fallbackCallBack;

    /**
     * Pool of ready views, which load tops up only while it holds fewer than 3. Index 0 is the
     * view currently shown, or the next one to show.
     */
    ArrayList<VivoNativeExpressView> ADList = new ArrayList<>();
    int requestCount = 0;

    /**
     * loading stays true while a request is pending. NativeListener clears it.
     */
    public void loadAd(Activity con) {
        ACT = con;
        AdParams.Builder builder = new AdParams.Builder("YOUR_NATIVE_POSITION_ID");
        builder.setVideoPolicy(1);
        builder.setNativeExpressWidth(360);
        new UnifiedVivoNativeExpressAd(ACT, builder.build(), new NativeListener(this)).loadAd();
        loading=true;
    }

    public void show(Activity con, Fun.AdNativeBack com) {
        ACT=con;
        Fun.showLog(""+AdView);
        // Calling show while a view is up hides it instead of showing another, so show works as a
        // toggle.
        if (AdView != null) {
            hide();
            Fun.showLog("在这里么22222");
        } else {
            Fun.showLog("在这里么");

            callBack = com;
            if (ADList.size() >= 1) {
                Fun.showLog("在这里么333333");

                // The head is not removed here, because hide removes it. ADList[0] therefore stays
                // the displayed view until then.
                AdView = ADList.get(0);
                AdView.setMediaListener(new NativeMediaListener());
                callBack.show(AdView);
            } else {
                callBack.fail("原生加载失败");
                loading = false;
                // Resetting both the flag and the counter lets load schedule a request even after
                // earlier failures used up the limit.
                requestCount = 0;
                load();
            }
        }
    }

    public void hide() {
        if (AdView != null) {
            AdView.destroy();
            AdView = null;
            if (ADList.size() > 0) {
                ADList.remove(0);
            }
            // The callback is cleared after close, so a second hide cannot notify it again.
            if (callBack != null) {
                callBack.close();
                callBack = null;
            }
        }
    }

    /**
     * requestCount is pre-incremented, so after a reset to 0 two calls proceed and the third returns.
     */
    public void load() {
        // 连续请求次数达到上限时不再请求
        if (++requestCount >= 3) {
            return;
        }
        Fun.showLog("再次请求============？"+ADList.size());

        // Requests are scheduled only when none is pending and fewer than 3 views are pooled. The
        // Handler uses the calling thread's looper and runs NativeReloadTask after 1500 ms.
        if (!loading && ADList.size() < 3) {
            new Handler().postDelayed(new NativeReloadTask(this), 1500);
        }
    }
}
