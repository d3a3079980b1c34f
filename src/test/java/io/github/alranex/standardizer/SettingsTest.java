/*
 * Exercises the settings page through Screen: most tests start the activity, tap the bottom-bar
 * entry "设置", then assert on the visible texts in order and on what was persisted. Guard switches
 * are checked in the "standardizer" preferences as parsed by RuleJson, and as read back by
 * RuleLoader after Sample.load. Appearance is checked in the "standardizer_ui" preferences, in the
 * root background colour and in AppearanceStore's shared state.
 */
package io.github.alranex.standardizer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;

import io.github.alranex.standardizer.hook.RuleLoader;
import io.github.alranex.standardizer.rule.GuardSettings;
import io.github.alranex.standardizer.rule.RuleJson;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.AppearanceStore;

/** Through the app: the page "设置" with its guard switches, message banner, appearance and principles. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Before
    public void setUp() throws Exception {
        Sample.reset();
    }

    private static Screen settings() {
        Screen screen = Screen.start();
        // Fails early if the bottom-bar entry is missing, rather than later on the texts of the
        // wrong page.
        assertTrue(screen.tap("设置"));
        return screen;
    }

    /** Whether "使用中" follows the row of label (title, description, then its trailing content). */
    private static boolean inUse(Screen screen, String label) {
        List<String> texts = screen.texts();
        // Depends on texts() order: the label, its description, then "使用中" when that row is in
        // force. A missing label gives indexOf -1, so index 1 is read instead; a last row without
        // the mark throws IndexOutOfBoundsException.
        return texts.get(texts.indexOf(label) + 2).equals("使用中");
    }

    private static int background(Screen screen) {
        ViewGroup content = screen.activity.findViewById(Window.ID_ANDROID_CONTENT);
        // The first child of the root composable inside the content frame; its background must be
        // a ColorDrawable or the cast fails.
        return ((ColorDrawable) ((ViewGroup) content.getChildAt(0)).getChildAt(0).getBackground()).getColor();
    }

    @Test
    public void guardSwitchesSaveAtOnceWhereTheModuleReads() throws Throwable {
        Screen screen = settings();
        assertTrue(screen.texts().containsAll(List.of("拦截营销通知", "拦截非标准弹窗")));
        // Filtering to 开/关 reads the switch states in screen order; both start on.
        assertEquals(List.of("开", "开"), screen.texts().stream().filter(t -> t.equals("开") || t.equals("关")).toList());
        // tap() hits the first 开, which is the marketing-notification switch, so only that one
        // turns off.
        assertTrue(screen.tap("开"));
        assertEquals(List.of("关", "开"), screen.texts().stream().filter(t -> t.equals("开") || t.equals("关")).toList());
        // Read straight after the tap with no settle, so the switch must have saved at once, under
        // key "rules".
        GuardSettings saved = RuleJson.parse(RuntimeEnvironment.getApplication().getSharedPreferences("standardizer", 0).getString("rules", null)).getSettings();
        assertFalse(saved.getBlockMarketingNotifications());
        assertTrue(saved.getBlockNonStandardPopups());
        // The first 开 left is now the popup switch, so after this tap both are off.
        assertTrue(screen.tap("开"));
        Sample.load(true, Sample.APK, Sample.PKG);
        // The module side reads both off after the load, and the view model's own rules hold equal
        // settings.
        GuardSettings read = RuleLoader.INSTANCE.settings();
        assertFalse(read.getBlockMarketingNotifications());
        assertFalse(read.getBlockNonStandardPopups());
        assertEquals(read, screen.model().state.getValue().rules.getSettings());
    }

    @Test
    public void messageShowsInBannerAndTapDismissesIt() {
        Screen screen = Screen.start();
        assertTrue(screen.tap("标准化应用"));
        assertTrue(screen.tap("淘宝"));
        assertTrue(screen.tap("保存并生效"));
        assertTrue(screen.tap("设置"));
        // The message set by saving on the apps page survives the page switch and shows as a
        // banner here.
        assertTrue(screen.texts().contains("已保存并生效"));
        assertTrue(screen.tap("已保存并生效"));
        assertFalse(screen.texts().contains("已保存并生效"));
        assertEquals(null, screen.model().state.getValue().message);
    }

    @Test
    public void appearanceRowsMarkTheOneInForceAndATapStoresAndAppliesIt() {
        Screen screen = settings();
        List<String> texts = screen.texts();
        assertTrue(texts.indexOf("跟随系统") < texts.indexOf("浅色") && texts.indexOf("浅色") < texts.indexOf("深色"));
        assertTrue(inUse(screen, "跟随系统"));
        assertEquals(1, texts.stream().filter("使用中"::equals).count());
        assertTrue(screen.tap("深色"));
        assertTrue(inUse(screen, "深色"));
        assertFalse(inUse(screen, "跟随系统"));
        assertEquals("dark", RuntimeEnvironment.getApplication().getSharedPreferences("standardizer_ui", 0).getString("appearance", null));
        // Dark applies at once, without a restart.
        assertEquals(0xFF121212, background(screen));
        assertTrue(screen.tap("浅色"));
        assertEquals(0xFFF7F7F7, background(screen));
        // After a restart the stored appearance is in force again.
        AppearanceStore.state.setValue("system");
        Screen again = settings();
        assertEquals("light", AppearanceStore.state.value);
        assertTrue(inUse(again, "浅色"));
    }

    @Test
    public void threePrinciplesShow() {
        assertTrue(settings().texts().containsAll(List.of("一、单一职责", "二、可拒绝", "三、无转移目的")));
    }
}
