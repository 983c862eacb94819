/*
 * Tests the start flow through Host: splash, advice screen, game, sign-in retry, and the splash
 * shown again after a long time away. A cached IP info is stored first, so the advice screen makes
 * no network fetch. steps reads Robolectric's lifecycle log to recover the order in which
 * activities were created. Looper time advances only through Host.run, so every wait in these
 * tests is simulated.
 */
package com.cocos.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import com.cocos.game.AdView.SplashActivity;
import com.cocos.game.protocol.SPUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Created per test; its constructor moves the looper clock to the current time.
     */
    private final Host host = new Host();

    @Before
    public void setUp() {
        // backgroundTime is static; resetting it keeps one test's time in the background from
        // affecting the next.
        MyApplication.backgroundTime = 0;
        // A cached IP info keeps the advice screen from fetching it.
        SPUtil.put(host.app, "IP_INFO", "{\"code\":1}");
    }

    /**
     * Keeps only creation entries, and turns each into its simple class name. The greedy regex
     * ends at the last dot before @, so an entry naming com.cocos.game.AdviceActivity@1a2b gives
     * "AdviceActivity ".
     */
    private String steps() {
        StringBuilder steps = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("LifecycleMonitor")) {
            if (item.msg.endsWith("in: CREATED")) {
                steps.append(item.msg.replaceAll(".*\\.(\\w+)@.*", "$1 "));
            }
        }
        return steps.toString().trim();
    }

    @Test
    public void startShowsSplashThenAdviceThenGame() {
        Activity splash = host.launch();
        host.run(Duration.ofMillis(100));
        // After 100 ms the splash ad container must hold exactly one view.
        assertEquals(1, ((ViewGroup) splash.findViewById(com.dl.tcstzdr.vivo.R.id.container_splash_ad_view)).getChildCount());
        // Back is swallowed on the splash; it does not finish.
        splash.onBackPressed();
        assertFalse(splash.isFinishing());
        host.run(Duration.ofSeconds(12));
        // Each screen is created exactly once, in this order.
        assertEquals("SplashActivity AdviceActivity AppActivity", steps());
        assertTrue(host.top() instanceof AppActivity);
        // Splash and advice finished, and settle dropped them, leaving only the game.
        assertEquals(1, host.stack.size());
    }

    @Test
    public void splashSkipMovesOnAtOnce() {
        Activity splash = host.launch();
        host.run(Duration.ofMillis(100));
        // The splash's skip control is the view tagged "close" inside the ad container.
        splash.findViewById(com.dl.tcstzdr.vivo.R.id.container_splash_ad_view).findViewWithTag("close").performClick();
        host.run(Duration.ofMillis(100));
        assertTrue(host.top() instanceof AdviceActivity);
    }

    @Test
    public void failedSignInToastsAndSignsInAgain() {
        AdviceActivity advice = Robolectric.buildActivity(AdviceActivity.class).setup().get();
        new LoginCallback(advice).onLoginFailed("cancelled");
        assertEquals("登录失败，请重新登录", ShadowToast.getTextOfLatestToast());
        // Two sign-in starts: one from the advice screen's onCreate and one retried after the
        // failure.
        assertEquals(2, ShadowLog.getLogsForTag("CocosGame").stream().filter(item -> item.msg.equals("开始登录")).count());
    }

    @Test
    public void returnAfterMoreThan38sShowsSplashThatOnlyCloses() {
        host.launch();
        host.run(Duration.ofSeconds(12));
        // Ten seconds away returns straight to the game.
        host.background();
        host.run(Duration.ofSeconds(10));
        host.foreground();
        assertTrue(host.top() instanceof AppActivity);

        host.background();
        // Forty seconds is past the limit, so coming back stacks a splash opened with open =
        // "time".
        host.run(Duration.ofSeconds(40));
        host.foreground();
        assertTrue(host.top() instanceof SplashActivity);
        assertEquals("time", host.top().getIntent().getStringExtra("open"));
        host.run(Duration.ofSeconds(6));
        assertTrue(host.top() instanceof AppActivity);
        // That splash only closes back onto the game; no advice screen or second game is added.
        assertEquals(1, host.stack.size());
    }
}
