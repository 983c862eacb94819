/*
 * A FrameLayout whose constructor builds the whole interstitial from one AdData. It stacks the
 * video surface with a loading label, a cover, a bottom info bar, the skip, mute and countdown
 * controls, and a hidden end view, each later one drawn above the earlier. The constructor ends by
 * starting the video and posting ProgressTicker one second later on a main-thread handler.
 * showEndView cancels that ticker, stops the video and makes the end view visible, and
 * releasePlayer drops the video view. Each tappable part passes its tap through its own callback
 * class to one of the static handle methods. These always count the tap in clickTracker before any
 * report to the listener. The helper classes work on the package-private fields directly.
 */
package com.vivo.mobilead.unified.interstitial.player;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vivo.ad.model.AdData;
import com.vivo.mobilead.model.AdEvent;
import com.vivo.mobilead.model.ClickInfo;
import com.vivo.mobilead.unified.base.callback.ViewClickCallback;
import com.vivo.mobilead.util.ClickTracker;
import com.vivo.mobilead.util.LogUtil;
import com.vivo.mobilead.util.image.ImageCacheManager;
import com.vivo.mobilead.util.image.loader.ImageLoader;
import com.vivo.mobilead.video.VideoSurfaceView;
import com.vivo.mobilead.widget.AdInfoCardView;
import com.vivo.mobilead.widget.ClickableLayout;
import com.vivo.mobilead.widget.CountdownView;
import com.vivo.mobilead.widget.IconView;

/**
 * Plays an interstitial ad's video with a countdown, mute, skip and close controls and an info bar,
 * then an end view with the ad's card and page. Every tap on an ad part reaches
 * PlayerListener.onAdAction through the part's callback.
 */
public class InterstitialPlayer extends FrameLayout {
    /**
     * Shorthands for the layout size constants, used for both FrameLayout and LinearLayout params.
     */
    private static final int MATCH = LayoutParams.MATCH_PARENT;
    private static final int WRAP = LayoutParams.WRAP_CONTENT;

    PlayerListener listener;
    VideoSurfaceView playerView;
    View loadingView;
    View coverView;
    View contentView;
    View removableView;
    CountdownView countdownView;
    IconView iconView;
    /**
     * ARGB colour: alpha 0x33 of 0xFF, about 20 percent opaque black.
     */
    int iconOverlayColor = 0x33000000;
    ImageCacheManager cacheManager = new ImageCacheManager();
    ClickTracker clickTracker = new ClickTracker();
    AdData adModel;
    String clickUrl;
    /**
     * Bound to the main looper, so the ticker and anything else posted here run on the UI thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    Runnable progressRunnable;
    /**
     * Starts false, so the video plays with sound and updateMuteState at the end of the
     * constructor shows the unmuted text.
     */
    boolean isMuted;
    boolean isPlaying;
    /** Video length in ms, 0 while unknown. */
    int duration;
    /** Position at the last stall check. */
    int lastPosition;
    /** ms between stall checks, a multiple of 1000. */
    int checkInterval = 3000;
    /** Ticks after which the close button shows while the length is unknown. */
    int closeButtonCount = 5;
    /** Percent of the video after which the close button shows. */
    int closePercent = 50;

    /**
     * Final and assigned before updateMuteState first runs, since that method always writes to it.
     */
    private final TextView muteView;
    private final View endView;

    public InterstitialPlayer(Context context, AdData ad, PlayerListener listener) {
        super(context);
        this.listener = listener;
        adModel = ad;
        clickUrl = ad.getClickUrl();
        // Density rounded to a whole factor. At density 2.625 dp is 3, so 8 * dp is 24 px. At 0.75
        // it is 1.
        int dp = Math.round(getResources().getDisplayMetrics().density);
        setBackgroundColor(Color.BLACK);

        playerView = new VideoSurfaceView(context, ad.getVideoUrl(), ad.getVideoLength());
        playerView.setVideoPlayListener(new PlayerEventListener(this));
        playerView.setViewClickCallback(new ReadyCallback(this));
        loadingView = label(context, "加载中…", 0);
        // With centre gravity, a top margin of 64 dp moves the loading label that far below the
        // centre of the video.
        playerView.addView(loadingView, margins(new LayoutParams(WRAP, WRAP, Gravity.CENTER), 0, 64 * dp));
        addView(playerView, new LayoutParams(MATCH, MATCH));
        // The cover lies over the upper part of the video until it is tapped.
        coverView = part(context, "封面", 0xAA3A3A50, new ShowClickCallback(this));
        // A band 160 dp tall whose top sits 104 dp below the top of the player.
        addView(coverView, margins(new LayoutParams(MATCH, 160 * dp, Gravity.TOP), 0, 104 * dp));

        // The info bar at the bottom: icon, title, description and download button.
        ClickableLayout bar = part(context, "", 0xCC303040, new ShowAdCallbackAlt(this, true, false));
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(8 * dp, 8 * dp, 8 * dp, 8 * dp);
        iconView = new IconView(context);
        iconView.setViewClickCallback(new ExposeAdCallback(this, true, false));
        row.addView(iconView, new LinearLayout.LayoutParams(48 * dp, 48 * dp));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.addView(part(context, ad.getTitle(), 0, new ShowDirectCallback(this, true)));
        texts.addView(part(context, ad.getDescription(), 0, new ShowFallbackCallback(this, true, ad, false)));
        row.addView(texts, new LinearLayout.LayoutParams(0, WRAP, 1));
        row.addView(part(context, "下载", 0xFF2D6FD9, new ShowSuccessCallback(this, true)));
        bar.addView(row, new LayoutParams(MATCH, WRAP));
        addView(bar, new LayoutParams(MATCH, WRAP, Gravity.BOTTOM));

        // The controls over the video.
        removableView = label(context, "跳过", 0x99000000);
        removableView.setOnClickListener(new RemoveViewClickListener(this));
        addView(removableView, margins(new LayoutParams(WRAP, WRAP, Gravity.TOP | Gravity.START), 8 * dp, 8 * dp));
        // Empty here; updateMuteState fills in its text and colour once the constructor is done.
        muteView = label(context, "", 0);
        muteView.setOnClickListener(new MuteClickListener(this));
        addView(muteView, margins(new LayoutParams(WRAP, WRAP, Gravity.TOP | Gravity.START), 8 * dp, 56 * dp));
        countdownView = new CountdownView(context);
        countdownView.setVisibility(GONE);
        // The close listener is attached while the countdown is GONE, so it only takes effect once
        // something shows the countdown.
        countdownView.getCloseButton().setOnClickListener(new CloseListener(this));
        addView(countdownView, margins(new LayoutParams(WRAP, WRAP, Gravity.TOP | Gravity.END), 8 * dp, 8 * dp));

        // The end view, shown when the video is skipped, stalls or fails.
        ClickableLayout end = part(context, "", 0xFF101018, new ShowFailCallback(this, ad, true));
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setPadding(16 * dp, 16 * dp, 16 * dp, 16 * dp);
        LinearLayout controls = new LinearLayout(context);
        TextView replay = label(context, "重播", 0xFF505060);
        replay.setOnClickListener(new ReplayClickListener(this));
        controls.addView(replay);
        TextView close = label(context, "关闭", 0xFF8B2E2E);
        close.setOnClickListener(new CloseClickListener(this));
        controls.addView(close, margins(new LinearLayout.LayoutParams(WRAP, WRAP), 8 * dp, 0));
        column.addView(controls);
        ClickableLayout title = part(context, ad.getTitle(), 0, new ShowDelayedCallback(this, true, true));
        column.addView(title);
        AdInfoCardView card = new AdInfoCardView(context, ad);
        card.setAdAreaClickCallback(new ShowAdCallback(this, true, true, true));
        contentView = card;
        column.addView(card);
        WebView page = new WebView(context);
        page.setDownloadListener(new DownloadStartListener(this));
        // Without a page URL the WebView stays blank but still takes its 160 dp.
        if (ad.getPageUrl() != null) {
            page.loadUrl(ad.getPageUrl());
        }
        column.addView(page, new LinearLayout.LayoutParams(MATCH, 160 * dp));
        end.addView(column, new LayoutParams(MATCH, WRAP, Gravity.CENTER));
        end.setVisibility(GONE);
        endView = end;
        // Added last, so when visible it covers every other child, including the controls.
        addView(end, new LayoutParams(MATCH, MATCH));

        // Runs after both muteView and playerView exist, so the text and the player's mute match
        // from the start.
        updateMuteState();
        if (ad.getIconUrl() != null) {
            ImageLoader.getInstance().load(ad.getIconUrl(), new ImageCacheCallback(this));
            ImageLoader.getInstance().load(ad.getIconUrl(), new CacheWriteCallback(this));
        }
        // The ticker exists before playback starts, so showEndView can always remove it, even if
        // called early.
        progressRunnable = new ProgressTicker(this);
        playerView.start();
        isPlaying = true;
        // The first tick comes one second after start and finds isPlaying already true.
        handler.postDelayed(progressRunnable, 1000);
    }

    /**
     * Takes the video out of the player; taps on the video are dropped from then on.
     */
    void releasePlayer() {
        // The null check makes a second call harmless; afterwards updateMuteState and showEndView
        // skip the player.
        if (playerView != null) {
            removeView(playerView);
            playerView = null;
        }
        isPlaying = false;
    }

    /**
     * Shows the mute state on the mute control (text and colour) and applies it to the video.
     */
    void updateMuteState() {
        muteView.setText(isMuted ? "静音" : "有声");
        muteView.setBackgroundColor(isMuted ? 0xFF666666 : 0xFF2E8B57);
        if (playerView != null) {
            playerView.setMute(isMuted);
        }
    }

    void onStall() {
        // lastPosition is the position recorded at the previous check, where the video was found
        // not to have moved on.
        LogUtil.d("InterstitialPlayer", "video stalled at " + lastPosition);
        showEndView();
    }

    /**
     * Stops the video and the ticker and shows the end view over everything.
     */
    void showEndView() {
        // Any pending tick is removed first, so no tick runs after the end view is up.
        handler.removeCallbacks(progressRunnable);
        if (playerView != null) {
            playerView.stopPlayback();
        }
        isPlaying = false;
        endView.setVisibility(VISIBLE);
    }

    /**
     * Reports a tap with its click info as it is.
     */
    static void handleAdClick(InterstitialPlayer player, View view, ClickInfo clickInfo) {
        player.clickTracker.onClick();
        if (player.listener != null) {
            // Forwards the ClickInfo it was given and skips the report when no listener is set.
            player.listener.onAdAction(view, clickInfo, false, false);
        }
    }

    static void handleAdAction(InterstitialPlayer player, View view, AdEvent.Action action) {
        player.clickTracker.onClick();
        // Every action is counted, but only CLICK is reported, with a fresh empty ClickInfo.
        if (action == AdEvent.Action.CLICK && player.listener != null) {
            player.listener.onAdAction(view, new ClickInfo(), false, false);
        }
    }

    /**
     * Records the tap and reports it to the listener when report is set.
     */
    static void handleAdShow(InterstitialPlayer player, View view, ClickInfo clickInfo, boolean report) {
        player.clickTracker.onClick();
        if (report) {
            // No null check here, so with report true the listener must be set.
            player.listener.onAdAction(view, clickInfo, false, false);
        }
    }

    private static TextView label(Context context, String text, int color) {
        TextView view = new TextView(context);
        // Rounds after multiplying, unlike the constructor's dp. At density 2.625 the padding is
        // 21 px, not 24.
        int pad = Math.round(8 * context.getResources().getDisplayMetrics().density);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(color);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    private static ClickableLayout part(Context context, String text, int color, ViewClickCallback callback) {
        ClickableLayout view = new ClickableLayout(context, text, color);
        view.setViewClickCallback(callback);
        return view;
    }

    private static <T extends MarginLayoutParams> T margins(T params, int start, int top) {
        // Uses start as both left and right and leaves bottom at 0; margins(p, 8 dp, 56 dp) gives
        // 8, 56, 8, 0 in left, top, right, bottom order.
        params.setMargins(start, top, start, 0);
        return params;
    }
}
