package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.ad.model.AdData;
import com.vivo.mobilead.model.ClickInfo;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.interstitial.player.InterstitialPlayer;
import com.vivo.mobilead.unified.interstitial.player.PlayerListener;
import com.vivo.mobilead.util.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Stand-in for the vivo ad SDK's interstitial ad: loads on the main looper and shows a placeholder
 * video ad in InterstitialPlayer over the activity's content.
 */
public class UnifiedVivoInterstitialAd {
    private static final String TAG = "UnifiedVivoInterstitialAd";
    private static final String PACKAGE = "com.example.game";
    private static final String CLICK_URL = "https://example.com/app/" + PACKAGE + ".apk";

    private final Activity activity;
    private final AdParams params;
    private final UnifiedVivoInterstitialAdListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaListener mediaListener;
    private AdData ad;

    public UnifiedVivoInterstitialAd(Activity activity, AdParams params, UnifiedVivoInterstitialAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    /**
     * An empty position id fails; any other makes a 15 s placeholder video ad ready.
     */
    public void loadAd() {
        // This stub makes the ad ready once the main looper runs the post, using fixed local data
        // and only checking that the position id is not empty. The vivo SDK instead requests a
        // served ad over the network.
        handler.post(() -> {
            String positionId = params.getPositionId();
            if (TextUtils.isEmpty(positionId)) {
                listener.onAdFailed(new VivoAdError(1, "empty position id"));
                return;
            }
            String page = "data:text/html;charset=utf-8,"
                    + Uri.encode("<a href=\"" + CLICK_URL + "\">下载 " + PACKAGE + "</a>");
            ad = new AdData(activity, PACKAGE, "插屏广告", "位置 " + positionId, writeIcon(),
                    "placeholder-video", 15000, CLICK_URL, page);
            listener.onAdReady();
        });
    }

    /**
     * Shows the loaded ad full screen over the activity's content; does nothing before onAdReady.
     */
    public void showAd() {
        if (ad == null) {
            LogUtil.d(TAG, "showAd before the ad is ready");
            return;
        }
        Events events = new Events();
        events.player = new InterstitialPlayer(activity, ad, events);
        activity.addContentView(events.player, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        listener.onAdShow();
    }

    /**
     * A small solid PNG in the cache folder as the ad's icon; null when it can't be written.
     */
    private String writeIcon() {
        File file = new File(activity.getCacheDir(), "interstitial_icon.png");
        Bitmap bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFFF5A623);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return Uri.fromFile(file).toString();
        } catch (IOException e) {
            LogUtil.d(TAG, "icon not written: " + e);
            return null;
        }
    }

    /**
     * Hands the player's close, taps and video events on to the ad's listeners.
     */
    private class Events implements PlayerListener {
        private InterstitialPlayer player;

        @Override
        public void onAdClose() {
            if (player.getParent() != null) {
                ((ViewGroup) player.getParent()).removeView(player);
            }
            listener.onAdClose();
        }

        @Override
        public void onSecond(int time) {
        }

        @Override
        public void onAdAction(View view, ClickInfo position, boolean isPiggyActivation, boolean isApkInstalled) {
            LogUtil.d(TAG, "click " + position + ", installed=" + isApkInstalled);
            listener.onAdClick();
        }

        @Override
        public void onVideoPrepared() {
        }

        @Override
        public void onBufferingUpdate(int percent) {
        }

        @Override
        public void onVideoError(int what, int extra, String message) {
            if (mediaListener != null) {
                mediaListener.onVideoError(new VivoAdError(what, message));
            }
        }

        @Override
        public void onVideoStart() {
            if (mediaListener != null) {
                mediaListener.onVideoStart();
            }
        }

        @Override
        public void onVideoPause() {
            if (mediaListener != null) {
                mediaListener.onVideoPause();
            }
        }

        @Override
        public void onVideoResume() {
            if (mediaListener != null) {
                mediaListener.onVideoPlay();
            }
        }

        @Override
        public void onVideoCompletion() {
            if (mediaListener != null) {
                mediaListener.onVideoCompletion();
            }
        }

        @Override
        public void onVideoProgress(long progress, long total) {
        }

        @Override
        public void onVideoBuffering() {
        }
    }
}
