/*
 * Tests the missing-child feed page against FeedServer on a free local port. Before each test the
 * app's feed_url is pointed at the server, and each case seeds the stored position and day before
 * starting, opening "寻人" and settling. The stored day counts whole UTC days since the epoch
 * (milliseconds / 86400000). The cases cover stepping the position with elapsed days, clamping a
 * position past the end, and keeping shown data on a failed refresh versus showing an error text
 * when nothing was ever fetched.
 */
package io.github.alranex.standardizer.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.sun.net.httpserver.HttpServer;

import io.github.alranex.standardizer.Screen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The feed page, fetched from the stand-in server, its two-day step, clamping and failures. */
@RunWith(RobolectricTestRunner.class)
public class FeedTest {
    private HttpServer server;
    private SharedPreferences prefs;
    /**
     * Computed once when the test instance is created.
     */
    private final long today = System.currentTimeMillis() / 86400000L;

    @Before
    public void serve() throws Exception {
        // Port 0 lets the system choose a free port, read back through getAddress() for the URL.
        server = feed.FeedServer.start(0);
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("standardizer_ui", 0);
        prefs.edit().putString("feed_url", "http://127.0.0.1:" + server.getAddress().getPort() + "/missing_kids.json").commit();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private Screen feedPage(int pos, long day) {
        prefs.edit().putInt("pos", pos).putLong("day", day).commit();
        Screen screen = Screen.start();
        assertTrue(screen.tap("寻人"));
        screen.settle();
        return screen;
    }

    @Test
    public void positionStepsEveryTwoDaysAndIsKept() {
        // Five days on from index 2: two steps of two days move the index by 4 (of 3 notices).
        Screen screen = feedPage(2, today - 5);
        // The texts are the failure message, so a miss shows what the page did display.
        assertTrue(screen.texts().toString(), screen.texts().contains("示例儿童甲 · 男 · 2015-03-01 · 120cm"));
        assertEquals(0, prefs.getInt("pos", -1));
        // Only the 4 days used by the two steps are consumed: today - 5 + 4 leaves today - 1
        // stored, so the odd day carries over.
        assertEquals(today - 1, prefs.getLong("day", 0));
    }

    @Test
    public void positionPastTheEndIsClamped() {
        // Index 9 with no days passed is clamped to the last of the 3 notices, index 2, and saved
        // back.
        Screen screen = feedPage(9, today);
        assertTrue(screen.texts().contains("示例儿童丙 · 男 · 2012-11-30 · 150cm"));
        assertEquals(2, prefs.getInt("pos", -1));
    }

    @Test
    public void failedFetchKeepsOldDataOrSaysSo() {
        Screen screen = feedPage(0, today);
        // The server stops after the first fetch, so the refresh fails while old data is on
        // screen.
        server.stop(0);
        assertTrue(screen.tap("刷新"));
        screen.settle();
        assertTrue(screen.texts().contains("示例儿童甲 · 男 · 2015-03-01 · 120cm"));
        assertFalse(screen.texts().contains("寻人数据暂时拉取不到，请检查网络"));

        // Points at port 1, which this test does not serve, so a fresh start's first fetch fails
        // and the error text shows.
        prefs.edit().putString("feed_url", "http://127.0.0.1:1/none").commit();
        Screen fresh = feedPage(0, today);
        assertTrue(fresh.texts().contains("寻人数据暂时拉取不到，请检查网络"));
    }
}
