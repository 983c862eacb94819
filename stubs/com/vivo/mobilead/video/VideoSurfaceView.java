package com.vivo.mobilead.video;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.vivo.mobilead.widget.ClickableLayout;

/**
 * Stand-in for the vivo ad SDK's video view: a dark tappable surface with the word "视频" whose
 * position follows looper time while it plays; it pauses while its window is hidden.
 */
public class VideoSurfaceView extends ClickableLayout {
    private static final int IDLE = 0;
    private static final int PLAYING = 1;
    private static final int PAUSED = 2;
    private static final int ENDED = 3;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String videoUrl;
    private final int length;
    private VideoPlayListener listener;
    private int state = IDLE;
    private long startedAt;
    private int position;

    /**
     * Reports progress once a second and the completion when the position reaches the length.
     */
    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            int now = getCurrentPosition();
            listener.onVideoProgress(now, length);
            if (length > 0 && now >= length) {
                position = length;
                state = ENDED;
                listener.onVideoCompletion();
            } else {
                scheduleProgress(now);
            }
        }
    };

    /**
     * videoUrl null means there is no video; length is in ms, 0 when unknown (then it plays until stopped).
     */
    public VideoSurfaceView(Context context, String videoUrl, int length) {
        super(context, "视频", 0xFF1E2A36);
        this.videoUrl = videoUrl;
        this.length = length;
    }

    public void setVideoPlayListener(VideoPlayListener listener) {
        this.listener = listener;
    }

    /**
     * Prepares and starts on the main looper, or reports an error when there is no video.
     */
    public void start() {
        handler.post(() -> {
            // The url is checked only for null and is never opened, so an unreachable url still
            // plays here, where a real player would report an error.
            if (videoUrl == null) {
                state = ENDED;
                listener.onVideoError(1, 0, "no video");
                return;
            }
            listener.onVideoPrepared();
            play();
            listener.onVideoStart();
        });
    }

    public void setMute(boolean mute) {
        // Only the label changes, since this surface makes no sound; the SDK's player mutes the
        // video's audio.
        label.setText(mute ? "视频（静音）" : "视频");
    }

    public int getDuration() {
        return length;
    }

    public int getCurrentPosition() {
        if (state != PLAYING) {
            return position;
        }
        long now = SystemClock.uptimeMillis() - startedAt;
        return (int) (length > 0 ? Math.min(now, length) : now);
    }

    /**
     * Stops at the current position without reporting anything.
     */
    public void stopPlayback() {
        position = getCurrentPosition();
        state = ENDED;
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility == VISIBLE && state == PAUSED) {
            play();
            listener.onVideoResume();
        } else if (visibility != VISIBLE && state == PLAYING) {
            position = getCurrentPosition();
            state = PAUSED;
            handler.removeCallbacks(progress);
            listener.onVideoPause();
        }
    }

    private void play() {
        state = PLAYING;
        startedAt = SystemClock.uptimeMillis() - position;
        scheduleProgress(position);
    }

    private void scheduleProgress(int now) {
        handler.postDelayed(progress, length > 0 ? Math.min(1000, length - now) : 1000);
    }
}
