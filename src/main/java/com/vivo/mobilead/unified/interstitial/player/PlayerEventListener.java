/*
 * Bridges video-view events to InterstitialPlayer. It updates shared player fields (duration,
 * isPlaying), the countdown view, and the scheduling of progressRunnable on the player's handler,
 * then forwards each event to the optional PlayerListener. Buffering updates and buffering events
 * are dropped here.
 */
package com.vivo.mobilead.unified.interstitial.player;

import android.view.View;

import com.vivo.mobilead.video.VideoPlayListener;

class PlayerEventListener implements VideoPlayListener {

    InterstitialPlayer player;

    PlayerEventListener(InterstitialPlayer player) {
        this.player = player;
    }

    @Override
    public void onVideoPrepared() {
        // Duration is taken in milliseconds and divided by 1000 for the countdown. A zero value is
        // what ProgressTicker uses to tell that no length is known yet.
        player.duration = player.playerView.getDuration();
        player.countdownView.setVisibility(View.VISIBLE);
        player.countdownView.setVideoLength(player.duration / 1000);
        if (player.loadingView != null) {
            // The loading view is removed only once the video is prepared, so it stays visible
            // while the source loads.
            player.playerView.removeView(player.loadingView);
        }
        if (player.listener != null) {
            player.listener.onVideoPrepared();
        }
    }

    @Override
    public void onBufferingUpdate(int percent) {

    }

    @Override
    public void onVideoError(int what, int extra, String message) {
        // Progress updates are cancelled before the error work is queued on the same handler, so
        // no further ticks run after the failure.
        player.handler.removeCallbacks(player.progressRunnable);
        player.handler.post(new ErrorRunnable(this));
        player.isPlaying = false;
        if (player.listener != null) {
            player.listener.onVideoError(what, extra, message);
        }
    }


    @Override
    public void onVideoStart() {
        if (player.listener != null) {
            player.listener.onVideoStart();
        }

    }

    @Override
    public void onVideoPause() {
        player.handler.removeCallbacks(player.progressRunnable);
        if (player.listener != null) {
            player.listener.onVideoPause();
        }

    }

    @Override
    public void onVideoResume() {
        player.handler.removeCallbacks(player.progressRunnable);
        // Any pending tick is cleared before one is scheduled a second out, so a resume never
        // leaves two progress loops running on the handler.
        player.handler.postDelayed(player.progressRunnable, 1000);
        if (player.listener != null) {
            player.listener.onVideoResume();
        }

    }

    @Override
    public void onVideoCompletion() {
        // Completion stops the ticking and clears isPlaying before the listener hears of it.
        player.handler.removeCallbacks(player.progressRunnable);
        player.isPlaying = false;
        if (player.listener != null) {
            player.listener.onVideoCompletion();
        }
    }

    @Override
    public void onVideoProgress(long progress, long total) {
        if (player.listener != null) {
            player.listener.onVideoProgress(progress, total);
        }
    }

    @Override
    public void onVideoBuffering() {

    }

}
