/*
 * Drives the companion app's rules page "标准化应用" through Screen. It checks the order in which the
 * rules store reads its sources (the file in the files directory, then the "rules" preference,
 * then the bundled rules), the folded list, the rule editor, adding custom apps, and the status
 * text. Saves are checked in three places: the model's state, the preference and the file. The
 * last test also loads an entry through Sample to show that a save reaches RuleLoader in a target
 * process. Every test enters through rulesPage, which asserts that the tab tap succeeded.
 */
package io.github.alranex.standardizer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import io.github.alranex.standardizer.hook.RuleLoader;
import io.github.alranex.standardizer.rule.AppRule;
import io.github.alranex.standardizer.rule.Category;
import io.github.alranex.standardizer.rule.GuardSettings;
import io.github.alranex.standardizer.rule.RuleJson;
import io.github.alranex.standardizer.rule.RuleSet;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.MainUiState;

/** Through the app: the rules store, the page "标准化应用", the editor, custom apps, and what a save reaches. */
@RunWith(RobolectricTestRunner.class)
public class RulesPageTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * The file the store reads before the preference.
     */
    private final File file = new File(app.getFilesDir(), "rules.json");

    @Before
    public void setUp() throws Exception {
        Sample.reset();
    }

    private SharedPreferences prefs() {
        return app.getSharedPreferences("standardizer", 0);
    }

    private static String json(String label) {
        return RuleJson.INSTANCE.serialize(new RuleSet(1, new GuardSettings(), List.of(new AppRule("com.example.one", label, Category.SHOPPING, true, List.of(), List.of(), List.of()))));
    }

    private static Screen rulesPage() {
        Screen screen = Screen.start();
        assertTrue(screen.tap("标准化应用"));
        return screen;
    }

    /**
     * Reads from the live UI state rather than from storage, so it shows what the page holds right
     * now.
     */
    private static AppRule rule(Screen screen, String pkg) {
        return screen.model().state.getValue().rules.find(pkg);
    }

    @Test
    public void storeReadsFileThenPreferencesThenBundledAndRestoreDeletesBoth() throws Exception {
        // With neither file nor preference, the list shows bundled labels.
        assertTrue(rulesPage().texts().contains("淘宝"));
        prefs().edit().putString("rules", json("偏好")).commit();
        assertTrue(rulesPage().texts().contains("偏好"));
        // Written while the preference is still set, so seeing the file's label proves the file
        // outranks the preference.
        Files.write(file.toPath(), json("文件").getBytes(StandardCharsets.UTF_8));
        Screen screen = rulesPage();
        assertTrue(screen.texts().contains("文件"));
        assertTrue(screen.tap("文件"));
        // Restoring removes both stored copies, and the state goes back to the bundled set of 21
        // apps.
        assertTrue(screen.tap("恢复默认规则"));
        assertTrue(screen.texts().contains("已恢复默认规则"));
        assertFalse(file.exists());
        assertFalse(prefs().contains("rules"));
        assertEquals(21, screen.model().state.getValue().rules.getApps().size());
    }

    @Test
    public void listFoldsToThreeAndSwitchSavesAtOnce() throws Exception {
        Screen screen = rulesPage();
        // Only the first three rules are listed until the list is expanded, so a later bundled app
        // stays hidden.
        assertTrue(screen.texts().containsAll(List.of("淘宝", "京东", "拼多多")));
        assertFalse(screen.texts().contains("百度网盘"));
        assertTrue(screen.tap("展开全部 21 个"));
        assertTrue(screen.texts().contains("华为应用市场"));
        assertTrue(screen.tap("收起（仅显示 3 个）"));
        assertFalse(screen.texts().contains("百度网盘"));
        // The first "开" on the page is the first listed rule's switch. Turning it off is written
        // at once to both the preference and the file, with no save step.
        assertTrue(screen.tap("开"));
        assertFalse(rule(screen, "com.taobao.taobao").getEnabled());
        assertFalse(RuleJson.parse(prefs().getString("rules", null)).find("com.taobao.taobao").getEnabled());
        assertFalse(RuleJson.parse(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).find("com.taobao.taobao").getEnabled());
    }

    @Test
    public void editorSwitchesCyclesSavesAndRefreshes() throws Exception {
        Screen screen = rulesPage();
        assertTrue(screen.tap("淘宝"));
        assertTrue(screen.texts().containsAll(List.of("淘宝 · com.taobao.taobao", "启用标准化", "购物（点击切换）")));
        // Each tap moves the category to the next one. Two taps from shopping land on READING, and
        // its default hide texts replace the list shown.
        assertTrue(screen.tap("购物（点击切换）"));
        assertTrue(screen.tap("下载/工具（点击切换）"));
        assertTrue(screen.texts().contains("隐藏：" + String.join("、", Category.READING.getDefaultHideTexts())));
        // In the editor, "开" is the enable switch, and it reads "关" once turned off.
        assertTrue(screen.tap("开"));
        assertTrue(screen.texts().contains("关"));
        assertTrue(screen.tap("保存并生效"));
        assertTrue(screen.texts().contains("已保存并生效"));
        AppRule saved = rule(screen, "com.taobao.taobao");
        assertEquals(Category.READING, saved.getCategory());
        assertFalse(saved.getEnabled());
        assertEquals(Category.READING.getDefaultHideTexts(), saved.getHideTexts());
        // Saving also writes the preference, and its copy equals the rule in the state.
        assertEquals(saved, RuleJson.parse(prefs().getString("rules", null)).find("com.taobao.taobao"));
        // A refresh reads the store again.
        Files.write(file.toPath(), RuleJson.INSTANCE.serialize(screen.model().state.getValue().rules.upsert(saved.copy("com.taobao.taobao", "淘宝2", Category.READING, false, List.of(), List.of(), List.of()))).getBytes(StandardCharsets.UTF_8));
        // The file now holds label 淘宝2, which only a fresh read of the store can show.
        assertTrue(screen.tap("刷新"));
        // Lets the reload finish before the texts are read.
        screen.settle();
        assertTrue(screen.texts().contains("淘宝2 · com.taobao.taobao"));
    }

    @Test
    public void customAppAddedAfterBlankRefusedThenEditedAndBack() {
        Screen screen = rulesPage();
        // A blank package name is refused with a message and adds no rule.
        assertTrue(screen.tap("添加并配置规则"));
        assertTrue(screen.texts().contains("包名不能为空"));
        assertEquals(21, screen.model().state.getValue().rules.getApps().size());
        // The surrounding spaces are trimmed, so the rule is stored as com.example.app, with
        // CUSTOM category and no hide texts.
        assertTrue(screen.type("包名（如 com.example.app）", " com.example.app "));
        assertTrue(screen.tap("添加并配置规则"));
        assertTrue(screen.texts().containsAll(List.of("com.example.app", "自定义（点击切换）", "隐藏：（无）")));
        assertEquals(Category.CUSTOM, rule(screen, "com.example.app").getCategory());
        assertTrue(screen.tap("自定义（点击切换）"));
        assertTrue(screen.tap("保存并生效"));
        // One tap from CUSTOM gives SHOPPING, and the save carries it into the preference.
        assertEquals(Category.SHOPPING, RuleJson.parse(prefs().getString("rules", null)).find("com.example.app").getCategory());
        assertTrue(screen.tap("返回"));
        // The new rule raises the folded list's total from 21 to 22.
        assertTrue(screen.texts().contains("展开全部 22 个"));
    }

    @Test
    public void savedRulesReachModuleAndStatusCount() throws Throwable {
        Screen screen = rulesPage();
        // Turns off the first listed rule, the sample package's, through the page, which saves it
        // at once.
        assertTrue(screen.tap("开"));
        Sample.load(true, Sample.APK, Sample.PKG);
        // The target process reads the saved set: the disabled rule gives no rule, while other
        // bundled apps keep theirs.
        assertNull(RuleLoader.INSTANCE.ruleFor(Sample.PKG));
        assertNotNull(RuleLoader.INSTANCE.ruleFor("com.jingdong.app.mall"));
        assertTrue(screen.tap("状态"));
        MainUiState ui = screen.model().state.getValue();
        // The status line counts only enabled rules, so 20 of the 21 remain.
        assertTrue(screen.texts().contains("已启用 20 款应用 · 规则版本 v" + ui.rules.getVersion() + " · 需在 LSPosed 作用域里勾选目标应用才会生效"));
    }
}
