/*
 * Tests the game script's non-ad events by sending JSON over the bridge through Host and checking
 * what the app shows. Each test builds an AppActivity directly in setUp, so it is never in Host's
 * stack. Host.top() therefore stays null until an event starts another activity. Dialog tests
 * press a button and then drain the main looper before they assert.
 */
package com.cocos.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.webkit.WebView;

import com.cocos.game.common.Constants;
import com.cocos.game.common.webViewActivity;
import com.cocos.game.protocol.SPUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The game script's events that are not ads: toasts, the privacy page, quit and logout.
 */
@RunWith(RobolectricTestRunner.class)
public class BridgeTest {
    /**
     * Used only to send events and to see activities that an event starts; its stack does not hold
     * the game built in setUp.
     */
    private final Host host = new Host();
    private AppActivity game;

    @Before
    public void setUp() {
        // gameOpen is static, so an onReady from an earlier test would otherwise let the privacy
        // page open before this test sends its own onReady.
        AppActivity.gameOpen = false;
        game = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // TEST_LOG is static; leaving it on would make every later test's events toast their
        // labels.
        Constants.ConfigValue.TEST_LOG = false;
    }

    @Test
    public void toastShowsItsParameterAndTestLogLabelsEachEvent() {
        // With TEST_LOG off, ADShowTost toasts its Parameter exactly as sent.
        host.send("{\"id\":\"1\",\"name\":\"ADShowTost\",\"Parameter\":\"hello\"}");
        assertEquals("hello", ShadowToast.getTextOfLatestToast());

        Constants.ConfigValue.TEST_LOG = true;
        // With TEST_LOG on, an event toasts its label followed by its Parameter; an event with no
        // Parameter, like onChannelInfo below, toasts the label alone.
        host.send("{\"id\":\"2\",\"name\":\"ADShowNative\",\"Parameter\":\"home\"}");
        assertEquals("原生广告 - 正式 code：home", ShadowToast.getTextOfLatestToast());
        host.send("{\"id\":\"3\",\"name\":\"onChannelInfo\"}");
        assertEquals("获取渠道数据", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void privacyPageOpensOnlyOnceTheGameIsOpen() throws Exception {
        host.send("{\"id\":\"1\",\"name\":\"YinSiZhengCe\"}");
        // Before onReady the app starts no activity, so Host has nothing on its stack.
        assertNull(host.top());

        host.send("{\"id\":\"2\",\"name\":\"onReady\"}");
        host.send("{\"id\":\"3\",\"name\":\"YinSiZhengCe\"}");
        webViewActivity page = (webViewActivity) host.top();
        // The page's content view holds the WebView as its first child; the cast fails if the
        // layout changes.
        WebView webView = (WebView) ((android.view.ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        String url = shadowOf(webView).getLastLoadedUrl();
        assertTrue(Files.exists(Paths.get("src/main/assets", url.substring("file:///android_asset/".length()))));
    }

    private void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // performClick runs the button's listener; idle then runs whatever it posted to the main
        // looper before the caller checks the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private AlertDialog quit(String name) {
        host.send("{\"id\":\"1\",\"name\":\"" + name + "\"}");
        // The event must show its dialog at once; getLatestAlertDialog returns the most recently
        // created one.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void quitAsksFirstAndFinishesTheGameOnlyWhenConfirmed() {
        // The negative button only dismisses the dialog, and the game keeps running.
        press(quit("ADShowQuit"), AlertDialog.BUTTON_NEGATIVE);
        assertFalse(game.isFinishing());

        press(quit("ADShowQuit"), AlertDialog.BUTTON_POSITIVE);
        assertTrue(game.isFinishing());
        // The quit message must be the last entry logged under CocosGame, after anything logged
        // while the dialog was up.
        assertEquals("退出游戏", ShadowLog.getLogsForTag("CocosGame").get(ShadowLog.getLogsForTag("CocosGame").size() - 1).msg);
    }

    @Test
    public void logoutConfirmedClearsTheCachedIpInfo() {
        // The cache is seeded so that clearing it can be seen; SPUtil.get gives the "" default
        // once the key is gone.
        SPUtil.put(game, "IP_INFO", "{\"code\":1}");
        press(quit("onLogout"), AlertDialog.BUTTON_POSITIVE);
        assertEquals("", SPUtil.get(game, "IP_INFO", ""));
        assertTrue(game.isFinishing());
    }

    @Test
    public void unknownEventChangesNothing() {
        // The log is cleared so that any reply this event sends to the script would be the only
        // JsbBridgeWrapper entry.
        ShadowLog.clear();
        host.send("{\"id\":\"1\",\"name\":\"showIconNavtive\",\"Parameter\":\"x\"}");
        assertTrue(ShadowLog.getLogsForTag("JsbBridgeWrapper").isEmpty());
        assertEquals(0, ShadowToast.shownToastCount());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertNull(host.top());
    }
}
