/*
 * Checks the app right after Screen.start(): the application and activity share one AppContainer,
 * the lifecycle has reached RESUMED, a stored appearance is applied before the first draw, the
 * bottom bar switches pages, and the status page reports probes and rule counts from the view
 * model's state. Root-dependent texts are compared against a live root probe, so the same test
 * passes with or without root.
 */
package io.github.alranex.standardizer.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;

import io.github.alranex.standardizer.Screen;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.AppConstants;
import unnamed.AppContainer;
import unnamed.AppearanceStore;
import unnamed.ComposeContentView;
import unnamed.LifecycleState;
import unnamed.MainUiState;

/** The app as it starts: its start, moving between pages, the status page. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    public void startsWithContainerLifecycleAndStoredAppearance() {
        // Written before start so the app reads "dark" during startup; 0xFF121212 is the same dark
        // background that SettingsTest checks.
        RuntimeEnvironment.getApplication().getSharedPreferences("standardizer_ui", 0).edit().putString("appearance", "dark").commit();
        Screen screen = Screen.start();
        StandardizerApp app = (StandardizerApp) screen.activity.getApplication();
        // The application's container and AppContainer.of(activity) must be the very same
        // instance.
        assertSame(app.container.getValue(), AppContainer.of(screen.activity));
        assertEquals(LifecycleState.RESUMED, screen.activity.lifecycleRegistry.state);
        assertEquals("dark", AppearanceStore.state.value);
        ViewGroup content = screen.activity.findViewById(Window.ID_ANDROID_CONTENT);
        ComposeContentView view = (ComposeContentView) content.getChildAt(0);
        assertEquals(0xFF121212, ((ColorDrawable) view.getChildAt(0).getBackground()).getColor());
        // The decor view carries the activity itself as a tag under that id.
        assertSame(screen.activity, screen.root().getTag(2131099752));
    }

    @Test
    public void bottomBarSwitchesPages() {
        Screen screen = Screen.start();
        assertTrue(screen.texts().contains("LSPosed 引擎"));
        // Each pair is a bottom-bar label and the page's first text, its title. The status page's
        // first text is the engine row, and the last step returns to it.
        String[][] pages = {{"标准化应用", "标准化应用"}, {"寻人", "宝贝回家 · 公益寻人"}, {"设置", "设置"}, {"状态", "LSPosed 引擎"}};
        for (String[] page : pages) {
            assertTrue(screen.tap(page[0]));
            assertEquals(page[1], screen.texts().get(0));
        }
        // An absent label makes tap() return false rather than throw.
        assertFalse(screen.tap("不存在"));
    }

    @Test
    public void statusPageShowsProbes() {
        Screen screen = Screen.start();
        MainUiState ui = screen.model().state.getValue();
        boolean root = AppConstants.runRootCommand("id", 8000L).output.contains("uid=0");
        assertEquals(root, ui.rootGranted);
        assertNull(ui.ksu);
        List<String> texts = screen.texts();
        assertTrue(texts.contains("未激活"));
        assertTrue(texts.contains("未激活：请在 LSPosed 中启用本模块并勾选目标应用"));
        // With root but no ksu info the text says ksud was not found; without root it says the
        // hook uses the built-in default rules.
        assertTrue(texts.contains(root ? "已 root，未检测到 ksud（可安装 KSU 守护）" : "未检测到 root，Hook 将使用内置默认规则"));
        // Counts the enabled rules; the summary line must show this number along with the rules
        // version.
        long enabled = ui.rules.getApps().stream().filter(rule -> rule.getEnabled()).count();
        assertTrue(enabled > 0);
        assertTrue(texts.contains("已启用 " + enabled + " 款应用 · 规则版本 v" + ui.rules.getVersion() + " · 需在 LSPosed 作用域里勾选目标应用才会生效"));
        assertTrue(texts.contains("部署规则到目标应用"));
    }
}
