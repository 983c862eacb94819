package com.vivo.mobilead.video;

/**
 * Stand-in for the vivo ad SDK's video player events.
 */
public interface VideoPlayListener {
    void onVideoPrepared();

    void onBufferingUpdate(int percent);

    void onVideoError(int what, int extra, String message);

    void onVideoStart();

    void onVideoPause();

    void onVideoResume();

    void onVideoCompletion();

    void onVideoProgress(long progress, long total);

    void onVideoBuffering();
}
