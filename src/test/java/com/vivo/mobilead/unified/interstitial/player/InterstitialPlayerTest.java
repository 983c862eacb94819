/*
 * Tests InterstitialPlayer in a fresh activity under Robolectric, with looper time advanced by
 * hand. A recording listener turns callbacks into strings in events, with clicks recorded through
 * ClickInfo.toString. The tests read the order of those strings and the player's visible fields.
 * find returns the last matching view, so once the end view is shown its buttons win over the
 * earlier ones. Each show replaces player, so checks after a second show refer to the new one.
 */
package com.vivo.mobilead.unified.interstitial.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vivo.ad.model.AdData;
import com.vivo.mobilead.model.ClickInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InterstitialPlayerTest {
    /**
     * In call order; last() reads the newest entry and fails when the list is empty.
     */
    private final List<String> events = new ArrayList<>();
    private InterstitialPlayer player;

    private final PlayerListener recorder = new PlayerListener() {
        public void onAdClose() { events.add("close"); }
        public void onSecond(int time) { events.add("second " + time); }
        // Records only the ClickInfo text, so its area, mode and flag are what the tests compare.
        public void onAdAction(View v, ClickInfo info, boolean piggy, boolean installed) { events.add("" + info); }
        public void onVideoError(int what, int extra, String message) { events.add("error"); }
        public void onVideoPrepared() { }
        public void onBufferingUpdate(int percent) { }
        public void onVideoStart() { }
        public void onVideoPause() { }
        public void onVideoResume() { }
        public void onVideoCompletion() { }
        public void onVideoProgress(long progress, long total) { }
        public void onVideoBuffering() { }
    };

    private void show(String video, int length) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // No icon and no page URL; video is the video URL (null for no video), and length is in
        // ms, 0 when unknown.
        AdData ad = new AdData(activity, "com.example.game", "游戏", "好玩", null, video, length, "https://example.com/a.apk", null);
        player = new InterstitialPlayer(activity, ad, recorder);
        activity.setContentView(player);
    }

    private static void idle(long ms) {
        // Moves the looper clock forward and runs every task that falls due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The last visible view with this text (end-view parts are found only once it shows). */
    private View find(String text) {
        ArrayList<View> out = new ArrayList<>();
        player.findViewsWithText(out, text, View.FIND_VIEWS_WITH_TEXT);
        return out.isEmpty() ? null : out.get(out.size() - 1);
    }

    private String last() {
        return events.get(events.size() - 1);
    }

    private boolean closeShown() {
        return player.countdownView.getCloseButton().getVisibility() == View.VISIBLE;
    }

    @Test
    public void showsCountdownReportsTapsAndCloses() {
        show("v", 15000);
        idle(1000);
        assertEquals(View.VISIBLE, player.countdownView.getVisibility());
        // Fifteen seconds of video minus the one second elapsed shows 14s.
        assertEquals("14s", ((TextView) player.countdownView.getChildAt(0)).getText().toString());
        player.coverView.performClick();
        assertEquals(View.GONE, player.coverView.getVisibility());
        player.playerView.performClick();
        // A tap on the video reports area 0, mode 0, flag false.
        assertEquals("ClickInfo{area=0, mode=0, flag=false, x=0.0, y=0.0}", last());
        player.countdownView.getCloseButton().performClick();
        assertEquals("close", last());
    }

    @Test
    public void closeButtonFollowsClosePercentOrTickCount() {
        show("v", 20000);  // closePercent 50: shown at the first tick past 9 s of video
        // Checks every 100 ms, for up to 15 s, and stops at the first check where the close button
        // shows.
        for (int i = 0; i < 150 && !closeShown(); i++) {
            idle(100);
        }
        int at = player.playerView.getCurrentPosition();
        // The position is read at that first check, so it must fall just after 9 s.
        assertTrue("shown at " + at, at > 9000 && at < 10200);
        show("v", 0);  // length unknown: shown at the tick after closeButtonCount (5)
        idle(5500);
        // At 5.5 s the button is still hidden; by 6.5 s, the tick after 5, it shows.
        assertFalse(closeShown());
        idle(1000);
        assertTrue(closeShown());
    }

    @Test
    public void stallOrErrorShowsEndViewThatStillReports() {
        show("v", 15000);
        idle(3500);  // the check at 3 s saw the video move
        player.playerView.stopPlayback();  // the video freezes silently
        idle(2000);
        assertNull(find("重播"));
        idle(1000);  // caught at the 6 s check
        assertNotNull(find("重播"));
        // The end view also clears the playing flag.
        assertFalse(player.isPlaying);

        show(null, 15000);
        idle(10);
        // With no video the error is reported within 10 ms, and the end view is shown.
        assertTrue(events.contains("error"));
        ((ViewGroup) player.contentView).getChildAt(1).performClick();
        // On the error end view, the second content child reports area 1 with the flag set.
        assertEquals("ClickInfo{area=1, mode=0, flag=true, x=0.0, y=0.0}", last());
        find("关闭").performClick();
        assertEquals("close", last());
    }

    @Test
    public void clicksAreTaggedPerPart() {
        show("v", 15000);
        player.iconView.performClick();
        // The icon is the only part tagged mode 1.
        assertEquals("ClickInfo{area=1, mode=1, flag=false, x=0.0, y=0.0}", last());
        ((ViewGroup) player.contentView).getChildAt(0).performClick();
        assertEquals("ClickInfo{area=2, mode=0, flag=true, x=0.0, y=0.0}", last());
        ((View) find("游戏").getParent()).performClick();
        assertEquals("ClickInfo{area=2, mode=0, flag=true, x=0.0, y=0.0}", last());
        // Exactly one click report per tap.
        assertEquals(3, events.stream().filter(e -> e.startsWith("ClickInfo")).count());
    }

    @Test
    public void fullCloseStopsEverythingButEndViewCloseOnlyNotifies() {
        show("v", 15000);
        idle(1000);
        player.countdownView.getCloseButton().performClick();
        // A full close releases the player view, and no more ticks arrive.
        assertNull(player.playerView);
        int count = events.size();
        idle(3000);
        assertEquals(count, events.size());  // no more ticks

        show("v", 15000);
        idle(1000);
        // Skipping detaches the skip view, stops the video and its ticker, and shows the end view.
        player.removableView.performClick();  // skip
        assertNull(player.removableView.getParent());
        events.clear();
        idle(3000);
        assertTrue(events.isEmpty());  // the video and its ticker stopped
        find("关闭").performClick();
        assertEquals(List.of("close"), events);
        // The end view's close only reports close; the player view is kept.
        assertNotNull(player.playerView);
    }

    @Test
    public void muteToggles() {
        show("v", 15000);
        TextView mute = (TextView) find("有声");
        // The mute button's colour is read from its ColorDrawable background, so the cast fails
        // for any other kind of background.
        int soundColor = ((ColorDrawable) mute.getBackground()).getColor();
        mute.performClick();
        assertTrue(player.isMuted);
        assertEquals("静音", mute.getText().toString());
        assertNotEquals(soundColor, ((ColorDrawable) mute.getBackground()).getColor());
        mute.performClick();
        assertFalse(player.isMuted);
        assertEquals("有声", mute.getText().toString());
    }
}
