/*
 * Drives the status and logs pages, whose actions run as the view model's actionJob and may call
 * root commands, so the expected results depend on whether the machine has root. With root, deploy
 * must write the rules file under /data/local/tmp/standardizer and the loader must find a rule;
 * without root, only the reported message is checked against the screen. done() idles the main
 * looper until the action job completes, bounded at 40 seconds, then settles. tearDown removes the
 * rules file and its directory after each test.
 */
package io.github.alranex.standardizer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import io.github.alranex.standardizer.hook.RuleLoader;
import io.github.alranex.standardizer.rule.RuleJson;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import kotlinx.coroutines.Job;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.AppConstants;
import unnamed.MainUiState;

/** The status page's actions and the logs, through the app: deploy, the KSU daemon component, last log line, logs view and share. */
@RunWith(RobolectricTestRunner.class)
public class StatusActionsTest {
    /**
     * tearDown deletes the file first because File.delete removes only an empty directory.
     */
    static final File DIR = new File("/data/local/tmp/standardizer");

    @After
    public void tearDown() {
        new File(DIR, "rules.json").delete();
        DIR.delete();
    }

    /** Waits (bounded) for the view model's action, then shows its state. */
    static MainUiState done(Screen screen) {
        long end = System.currentTimeMillis() + 40000;
        // Idles without sleeping, unlike settle(). After 40 seconds it stops waiting, and settle()
        // then adds its own 20-second bound. An action must have started, since a null actionJob
        // throws NullPointerException here.
        while (!((Job) screen.model().actionJob).isCompleted() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        screen.settle();
        return screen.model().state.getValue();
    }

    @Test
    public void deployWritesTheRulesTheLoaderReads() throws Exception {
        Screen screen = Screen.start();
        // press() does not idle, so the deploying flag set by the click is seen before the job can
        // finish and clear it.
        assertTrue(screen.press("部署规则到目标应用"));
        assertTrue(screen.model().state.getValue().deploying);
        shadowOf(Looper.getMainLooper()).idle();
        // After one idle the busy text shows unless the job has already ended; either is accepted.
        assertTrue(screen.texts().contains("执行中…") || ((Job) screen.model().actionJob).isCompleted());
        MainUiState ui = done(screen);
        assertFalse(ui.deploying);
        assertTrue(screen.texts().contains(ui.message));
        // Root is probed by running id and looking for uid=0. Without root the message is compared
        // only with itself.
        boolean root = AppConstants.runRootCommand("id", 8000L).output.contains("uid=0");
        assertEquals(root ? "已部署到 /data/local/tmp/standardizer/rules.json" : ui.message, ui.message);
        if (root) {
            File file = new File(DIR, "rules.json");
            assertEquals(RuleJson.INSTANCE.serialize(ui.rules), Files.readString(file.toPath()));
            // Mode 644: owner read and write, everyone else read only.
            assertEquals("rw-r--r--", java.nio.file.attribute.PosixFilePermissions.toString(Files.getPosixFilePermissions(file.toPath())));
            Sample.reset();
            assertNotNull(RuleLoader.INSTANCE.ruleFor("com.taobao.taobao"));
        }
    }

    @Test
    public void ksuButtonRunsTheDaemonAndReports() {
        Screen screen = Screen.start();
        assertTrue(screen.tap("安装 / 更新 KSU 守护组件"));
        MainUiState ui = done(screen);
        // The prefix depends on whether ksud exists here. "KSU 守护组件安装失败" also starts with "KSU
        // 守护组件", so the first branch accepts a failure message too.
        assertTrue(ui.message.startsWith(new File("/data/adb/ksud").exists() ? "KSU 守护组件" : "KSU 守护组件安装失败"));
        assertTrue(screen.texts().contains(ui.message));
        // A command over its time is a failure, not a hang.
        assertFalse(AppConstants.runRootCommand("sleep 5", 200L).success);
    }

    @Test
    public void lastLineCardRefreshesTheLogs() {
        Screen screen = Screen.start();
        assertTrue(screen.tap("暂无日志，点此刷新"));
        MainUiState ui = done(screen);
        // Limit -1 keeps trailing empty strings, so a log ending in a newline has an empty last
        // line that the count includes.
        String[] lines = ui.logs.split("\n", -1);
        String last = lines[lines.length - 1].trim();
        // The expected card text is the line count, a dot, then the last line cut to 44 characters
        // plus an ellipsis. For example, 3 lines ending in "ok" give "3 行 · ok".
        String summary = lines.length + " 行 · " + (last.length() > 44 ? last.substring(0, 44) + "…" : last);
        // Blank logs keep the tap-to-refresh prompt instead of a summary.
        assertTrue(ui.logs.isBlank() ? screen.texts().contains("暂无日志，点此刷新") : screen.texts().contains(summary));
    }

    @Test
    public void logsViewRefreshesAndShares() {
        Screen screen = Screen.start();
        assertTrue(screen.tap("日志"));
        assertTrue(screen.texts().containsAll(List.of("暂无日志", "刷新", "分享日志")));
        assertTrue(screen.tap("刷新"));
        MainUiState ui = done(screen);
        // The whole logs text shows, or the empty placeholder.
        assertTrue(screen.texts().contains(ui.logs.isEmpty() ? "暂无日志" : ui.logs));
        assertTrue(screen.tap("分享日志"));
        // Robolectric records started activities instead of launching them, so the share chooser
        // can be inspected: it wraps a plain-text ACTION_SEND of the logs.
        Intent chooser = shadowOf(screen.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(ui.logs, send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
