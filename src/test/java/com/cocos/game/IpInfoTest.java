/*
 * Tests the IP lookup against a loopback HttpServer whose status and body each test sets just
 * before the request. fetch points AdviceActivity.getData at that server and waits for the request
 * to be served. It then runs the main looper until AppActivity.channelInfo is set, or about five
 * seconds pass. The cache and channelInfo are emptied in setUp, so each test sees only its own
 * request. The last test then checks how AppActivity replies to onChannelInfo and onReady with the
 * stored IP name.
 */
package com.cocos.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cocos.game.protocol.SPUtil;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The IP info lookup against a loopback server, its cache, and the channel info replies.
 */
@RunWith(RobolectricTestRunner.class)
public class IpInfoTest {
    private HttpServer server;
    /**
     * Status and body sent back; written by fetch before the request, and read on the server's
     * thread.
     */
    private int status;
    private String answer;
    /**
     * Counted down once the server has sent its whole answer.
     */
    private CountDownLatch served;
    private AdviceActivity advice;

    @Before
    public void setUp() throws Exception {
        AppActivity.gameOpen = false;
        // Port 0 lets the system pick a free port, read back in fetch; a backlog of 0 uses the
        // system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(status, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
            // Counted down only after the exchange is closed, so the await in fetch returns once
            // the full body has been sent.
            served.countDown();
        });
        server.start();
        // Something cached, so that onCreate makes no fetch of its own; then the cache is emptied.
        SPUtil.put(RuntimeEnvironment.getApplication(), "IP_INFO", "old");
        advice = Robolectric.buildActivity(AdviceActivity.class).setup().get();
        SPUtil.clear(advice);
        // channelInfo is static; fetch waits for it to become non-null, so it must start out null.
        AppActivity.channelInfo = null;
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private void fetch(int status, String answer) throws Exception {
        this.status = status;
        this.answer = answer;
        // A fresh latch for each call, since a used latch stays at zero.
        served = new CountDownLatch(1);
        advice.getData("http://127.0.0.1:" + server.getAddress().getPort() + "/ipJson.jsp?json=true");
        // Fails the test if the app makes no request within 5 seconds.
        assertTrue(served.await(5, TimeUnit.SECONDS));
        // Polls up to 250 × 20 ms, or 5 s, running the main looper each time, because the result
        // is delivered there. When the answer sets nothing, as with a 404, the loop runs the whole
        // 5 s.
        for (int i = 0; i < 250 && AppActivity.channelInfo == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private String cached() {
        // "" when nothing is stored under IP_INFO.
        return (String) SPUtil.get(advice, "IP_INFO", "");
    }

    @Test
    public void codeOneIsCachedAndBecomesTheChannelInfo() throws Exception {
        // With code 1 the body is stored verbatim and also passed on as channelInfo.
        String text = "{\"ip\":\"127.0.0.1\",\"pro\":\"广东省\",\"code\":1}";
        fetch(200, text);
        assertEquals(text, cached());
        assertEquals(text, AppActivity.channelInfo);

        AppActivity.channelInfo = null;
        // A second AdviceActivity sets channelInfo from the cache the first one wrote.
        Robolectric.buildActivity(AdviceActivity.class).setup();
        assertEquals(text, AppActivity.channelInfo);
    }

    @Test
    public void otherCodeIsPassedOnButNotCached() throws Exception {
        fetch(200, "{\"code\":0}");
        assertEquals("", cached());
        assertEquals("{\"code\":0}", AppActivity.channelInfo);
    }

    @Test
    public void failedAnswerChangesNothing() throws Exception {
        // A 404 leaves both the cache and channelInfo empty, even though its body has code 1.
        fetch(404, "{\"code\":1}");
        assertEquals("", cached());
        assertNull(AppActivity.channelInfo);
    }

    @Test
    public void channelInfoAndReadyReplyWithTheirIdAndName() {
        ((MyApplication) advice.getApplication()).setIpName("{\"code\":1}");
        // An AppActivity must exist, or the bridge has no listeners for these events and they are
        // dropped.
        Robolectric.buildActivity(AppActivity.class).setup();
        // Cleared so that the two replies sit at indexes 0 and 1.
        ShadowLog.clear();
        Host host = new Host();
        host.send("{\"id\":\"7\",\"name\":\"onChannelInfo\"}");
        host.send("{\"id\":\"8\",\"name\":\"onReady\"}");
        List<ShadowLog.LogItem> replies = ShadowLog.getLogsForTag("JsbBridgeWrapper");
        // The Parameter is the IP name JSON-encoded twice: {"code":1} becomes the string
        // "{\"code\":1}", and that string is then encoded again as the Parameter value.
        assertEquals("JClientEmit {\"id\":\"7\",\"name\":\"onChannelInfo\",\"Parameter\":\"\\\"{\\\\\\\"code\\\\\\\":1}\\\"\"}", replies.get(0).msg);
        assertEquals("JClientEmit {\"id\":\"8\",\"name\":\"onReady\",\"Parameter\":\"\\\"{\\\\\\\"code\\\\\\\":1}\\\"\"}", replies.get(1).msg);
        // onReady also marks the game as open.
        assertTrue(AppActivity.gameOpen);
    }
}
