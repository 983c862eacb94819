/*
 * Robolectric tests that drive the game screen through Host. They send JSON messages as the script
 * would and move the clock forward by set durations. Ads are found in the view tree by the leading
 * text of their placeholder, and bridge replies are read from the JsbBridgeWrapper log tag. setUp
 * resets gameOpen and lastAdShownTime before each activity is built, because onCreate does not
 * reset them and they would carry over between tests. tearDown puts back the two times that some
 * tests change. FullWidth and FullHeight need no reset, since each new activity's onCreate sets
 * them again.
 */
package com.cocos.game.AdView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cocos.game.AppActivity;
import com.cocos.game.Host;
import com.dl.tcstzdr.vivo.R;
import com.vivo.mobilead.unified.base.AdPlaceholderView;
import com.vivo.mobilead.unified.interstitial.player.InterstitialPlayer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * The ads that the game script asks for and those that come by themselves, on the game screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private final Host host = new Host();
    private AppActivity game;

    @Before
    public void setUp() {
        AppActivity.gameOpen = false;
        AppActivity.lastAdShownTime = 0;
        game = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        AppActivity.BANNER_TIME = 30;
        AppActivity.NATIVE_ICON_TIME = 30;
    }

    private void send(String name, String id, String parameter) {
        // The JSON is joined by hand with no escaping, so ids and parameters must not hold quotes
        // or backslashes.
        host.send("{\"id\":\"" + id + "\",\"name\":\"" + name + "\",\"Parameter\":\"" + parameter + "\"}");
    }

    private void run(double seconds) {
        // Seconds become whole milliseconds, cut off rather than rounded: run(0.1) advances 100
        // ms, and run(7.5) advances 7500 ms.
        host.run(Duration.ofMillis((long) (seconds * 1000)));
    }

    /**
     * Depth-first search in child order that returns the first view passing the test, the given
     * view first.
     */
    private View find(View view, Predicate<View> test) {
        if (test.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The ad placeholder on screen whose word starts with the given text.
     */
    private View ad(String word) {
        // Matches by prefix, so "横幅广告" also finds placeholders labelled "横幅广告 1" or "横幅广告 2".
        View text = find(game.getWindow().getDecorView(), v -> v instanceof TextView && v.getParent() instanceof AdPlaceholderView
                && ((TextView) v).getText().toString().startsWith(word));
        return text == null ? null : (View) text.getParent();
    }

    private void close(View ad) {
        ad.findViewWithTag("close").performClick();
        // The short run lets the work posted by the close finish before the test looks again.
        run(0.1);
    }

    private String lastReply() {
        List<ShadowLog.LogItem> replies = ShadowLog.getLogsForTag("JsbBridgeWrapper");
        // The newest reply is the last entry, or null when none has been logged since the last
        // clear.
        return replies.isEmpty() ? null : replies.get(replies.size() - 1).msg;
    }

    @Test
    public void rewardRepliesTrueOnlyWhenTheVideoRanItsLength() {
        send("ADShowVideo", "1", "coin");
        // Nothing is loaded on the first request, so the no-ad toast comes at once; the second of
        // running lets a video load.
        assertEquals("视频暂无广告，请稍后重试", ShadowToast.getTextOfLatestToast());
        run(1);
        ShadowLog.clear();
        send("ADShowVideo", "3", "coin");
        // Fifteen seconds is enough for the video to run its length, so the placeholder text has
        // changed to the reward text.
        run(15);
        close(ad("奖励已获得"));
        assertEquals("JClientEmit {\"id\":\"3\",\"name\":\"ADShowVideo\",\"Parameter\":\"true\"}", lastReply());

        run(1);
        send("TestADShowVideo", "4", "coin");
        // Closed after five seconds, before the video has finished, so the reply is false.
        run(5);
        close(ad("激励视频"));
        assertEquals("JClientEmit {\"id\":\"4\",\"name\":\"TestADShowVideo\",\"Parameter\":\"false\"}", lastReply());

        run(1);
        send("ADShowVideo", "5", "Supplement");
        run(15);
        close(ad("奖励已获得"));
        // With Supplement the call adds no reply, so the newest reply is still the one for id 4.
        assertTrue(lastReply().contains("\"id\":\"4\""));
    }

    @Test
    public void rewardErrorToastsAndLoadsAgain() {
        ShadowLog.clear();
        // Drives the failure path directly. The toast and the reload log must both come from this
        // one call.
        new RewardAdCallback(AppActivity.AdReward).fail("VivoAdError{code=1}");
        assertEquals("暂无广告，请稍后重试", ShadowToast.getTextOfLatestToast());
        assertEquals("开始加载激励视频", ShadowLog.getLogsForTag("CocosGame").get(0).msg);
    }

    @Test
    public void nativeShowsOnceTheGameIsOpenAndClosesByItself() {
        send("ADShowNative", "1", "");
        // gameOpen is still false before onReady, so the request shows nothing.
        run(2);
        assertNull(ad("原生广告"));

        send("onReady", "2", "");
        run(4);
        send("ADShowNative", "3", "");
        View shown = ad("原生广告");
        assertNotNull(shown);
        // With AD_102_Time at 8, the ad is still up at 7.5 seconds and gone at 8.5.
        run(AppActivity.AD_102_Time - 0.5);
        assertNotNull(ad("原生广告"));
        run(1);
        assertNull(ad("原生广告"));

        // Within the cooldown nothing shows; after it, a tap on the ad closes it.
        send("ADShowMoreExciting", "4", "");
        // lastAdShownTime was set by the ad just shown, so this request falls inside the
        // NATIVE_TIME cooldown.
        assertNull(ad("原生广告"));
        // Zero puts the last showing long past, which clears the cooldown for the next request.
        AppActivity.lastAdShownTime = 0;
        send("ADShowMoreExciting", "5", "");
        ad("原生广告").performClick();
        assertNull(ad("原生广告"));
    }

    private View interstitial() {
        return find(game.getWindow().getDecorView(), v -> v instanceof InterstitialPlayer);
    }

    @Test
    public void interstitialHidesBannerAndIconUntilClosedAndKeepsTheCooldown() {
        send("onReady", "1", "");
        // Eleven seconds is past both the banner delay of 5 and the icon delay of 10, so both are
        // up before the interstitial.
        run(AppActivity.NATIVE_ICON_DELAY + 1);
        send("ADInterstitial", "2", "");
        run(0.1);
        View banner = (View) bannerView().getParent();
        // The banner group stays in place at alpha 0, while the icon is taken off the screen
        // entirely.
        assertEquals(0f, banner.getAlpha(), 0);
        assertNull(icon());
        // The close button comes with half the video played.
        run(7);
        ArrayList<View> close = new ArrayList<>();
        interstitial().findViewsWithText(close, "关闭", View.FIND_VIEWS_WITH_TEXT);
        close.get(0).performClick();
        run(0.1);
        assertNull(interstitial());
        assertEquals(1f, banner.getAlpha(), 0);
        assertNotNull(icon());

        // The interstitial just closed keeps ADShowAlert inside the cooldown. The test variant
        // then shows one regardless.
        send("ADShowAlert", "3", "");
        run(0.1);
        assertNull(interstitial());
        send("TestADInterstitial", "4", "");
        run(0.1);
        assertNotNull(interstitial());
    }

    @Test
    public void nativeCacheOfThreeRunsEmptyThenTheFillAdShows() {
        send("onReady", "1", "");
        run(4);
        // Each round resets the cooldown and closes the ad, so three rounds use up the three
        // cached native ads.
        for (int i = 0; i < 3; i++) {
            AppActivity.lastAdShownTime = 0;
            send("TestADShowNative", "2", "");
            close(ad("原生广告"));
        }
        AppActivity.lastAdShownTime = 0;
        send("TestADShowNative", "3", "");
        run(0.1);
        assertNull(ad("原生广告"));
        // With the cache empty, the failed native request brings up the fill interstitial instead.
        assertNotNull(interstitial());
        // Four seconds lets the native cache fill again, so the next request shows a native ad.
        run(4);
        AppActivity.lastAdShownTime = 0;
        send("TestADShowNative", "4", "");
        assertNotNull(ad("原生广告"));
    }

    private LinearLayout bannerView() {
        View group = find(game.getWindow().getDecorView(), v -> v.getId() == R.id.banner_view_group);
        // Looks the group up by id and then the banner inside it; null while no group exists.
        return group == null ? null : group.findViewById(R.id.banner_view);
    }

    @Test
    public void bannerComesAfterItsDelayAtTheBottomAndAgainAfterItsClose() {
        send("onReady", "1", "");
        // With BANNER_TIME_DELAY at 5, nothing is shown at 4.5 seconds and the banner is up at
        // 5.5.
        run(AppActivity.BANNER_TIME_DELAY - 0.5);
        assertNull(bannerView());
        run(1);
        LinearLayout banner = bannerView();
        assertEquals(Gravity.BOTTOM | Gravity.CENTER, ((LinearLayout) banner.getParent()).getGravity());
        assertEquals(AppActivity.FullWidth, banner.getLayoutParams().width);
        // The height is width * 170 / 1080 in integer arithmetic; a 320 px width gives 54400 /
        // 1080, which is 50.
        assertEquals(AppActivity.FullWidth * 170 / 1080, banner.getLayoutParams().height);

        close(ad("横幅广告"));
        assertNull(bannerView());
        // After a close the next banner comes BANNER_TIME later: none at 29.5 seconds, one at
        // 30.5.
        run(AppActivity.BANNER_TIME - 0.5);
        assertNull(bannerView());
        run(1);
        assertNotNull(ad("横幅广告"));
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapeBannerTakesAtMost45PercentOfTheWidth() {
        AppActivity.AdBanner.load();
        LinearLayout banner = bannerView();
        // Cut to an int like the code under test; a 470 px width gives 211, and the height is then
        // 211 * 170 / 1080, which is 33.
        int width = (int) (AppActivity.FullWidth * 0.45);
        assertEquals(width, banner.getLayoutParams().width);
        assertEquals(width * 170 / 1080, banner.getLayoutParams().height);
    }

    @Test
    public void bannerReloadsOnceForHidesWithinASecondAndRefreshesNoFasterThan15s() {
        AppActivity.BANNER_TIME = 10;
        // Two hides at the same instant must cause only one reload, which the child count of the
        // content view checks.
        AppActivity.AdBanner.hide();
        AppActivity.AdBanner.hide();
        run(10.5);
        View content = game.findViewById(android.R.id.content);
        assertEquals(2, ((ViewGroup) content).getChildCount());
        run(10);
        // The number at the end of the label shows which load this is, so these checks follow the
        // refreshes in order.
        assertNotNull(ad("横幅广告 1"));
        run(5);
        assertNotNull(ad("横幅广告 2"));
    }

    private View icon() {
        return ad("图标");
    }

    @Test
    public void iconComesAfterItsDelayAndIsReplacedEachCycle() {
        send("onReady", "1", "");
        run(AppActivity.NATIVE_ICON_DELAY - 0.5);
        assertNull(icon());
        run(1);
        View first = icon();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) first.getLayoutParams();
        // The placeholder's margins must equal the holder's stored position.
        assertEquals(AppActivity.AdIconAd.Location_x, params.leftMargin);
        assertEquals(AppActivity.AdIconAd.Location_y, params.topMargin);
        run(AppActivity.NATIVE_ICON_TIME);
        // After one full cycle a new view takes the place of the old one rather than the old one
        // being reused.
        assertNotSame(first, icon());

        // Closing restarts the cycle; a pause stops it.
        run(AppActivity.NATIVE_ICON_TIME - 5);
        close(icon());
        // Closing at 25 seconds into a cycle starts a full new cycle, so nothing shows 29 seconds
        // later and an icon is back at 31.
        run(AppActivity.NATIVE_ICON_TIME - 1);
        assertNull(icon());
        run(2);
        assertNotNull(icon());
        View last = icon();
        AppActivity.AdIconAd.setPause();
        run(AppActivity.NATIVE_ICON_TIME * 2);
        // While paused, two whole cycles pass without the icon view being replaced.
        assertSame(last, icon());
    }

    @Test
    public void iconTimesOf1000OrMoreAreMillisecondsAndItsPositionStaysOnScreen() {
        AppActivity.NATIVE_ICON_TIME = 1500;
        AppActivity.AdIconAd.cycleIconNative();
        // 1500 is at least 1000, so it counts as milliseconds: no icon at 1.4 seconds, one at 1.7.
        run(1.4);
        assertNull(icon());
        run(0.3);
        assertNotNull(icon());

        // The numbers below are the expected results for a 150 by 160 screen. A position of 100,
        // 100 is pulled back to 48, 58. Right and bottom with 10 and 20 give 40, 40.
        AppActivity.FullWidth = 150;
        AppActivity.FullHeight = 160;
        AppActivity.AdIconAd.setPosition("", "", 100, 100);
        assertEquals(48, AppActivity.AdIconAd.Location_x);
        assertEquals(58, AppActivity.AdIconAd.Location_y);
        AppActivity.AdIconAd.setPosition("right", "bottom", 10, 20);
        assertEquals(40, AppActivity.AdIconAd.Location_x);
        assertEquals(40, AppActivity.AdIconAd.Location_y);
    }
}
