/*
 * Checks which source RuleLoader takes rules from in a loaded target process: the module APK's
 * bundled rules, a public JSON file, or the "rules" string in the "standardizer" preferences. It
 * also checks that a later change to a source is seen only once that source's checked-at stamp is
 * cleared. Each test runs in order: Sample.reset, then writing the sources, then Sample.load, then
 * reading the sample package's label.
 */
package io.github.alranex.standardizer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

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

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Where the rules come from, and when a change is seen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Sample.App.class)
public class RuleSourcesTest {
    /**
     * The public rules file. Its parent directories may not exist on the test machine, so
     * writeFile creates them.
     */
    private static final File FILE = new File("/data/local/tmp/standardizer/rules.json");
    /**
     * Set on the first write to the highest missing directory above FILE, and null if nothing was
     * written, so tear-down only walks upward when a test made directories.
     */
    private File made;

    @Before
    public void setUp() throws Exception {
        Sample.reset();
    }

    @After
    public void tearDown() {
        FILE.delete();
        // File.delete fails on a directory that still holds entries, so this removes only empty
        // directories, from the file's own directory up to and including made.
        for (File d = FILE.getParentFile(); made != null && d != null; d = d.getParentFile()) {
            d.delete();
            if (d.equals(made)) break;
        }
    }

    /**
     * One enabled shopping rule for the sample package in which only the label varies, so the
     * label alone shows which source won.
     */
    private static String json(String label) {
        return RuleJson.INSTANCE.serialize(new RuleSet(1, new GuardSettings(),
                List.of(new AppRule(Sample.PKG, label, Category.SHOPPING, true, List.of(), List.of(), List.of()))));
    }

    private void writeFile(String label) throws Exception {
        if (made == null) {
            made = FILE.getParentFile();
            while (!made.getParentFile().exists()) made = made.getParentFile();
        }
        FILE.getParentFile().mkdirs();
        // Pushes the file's modification time at least ten seconds past the previous one, so a
        // loader comparing stamps sees a change even with a coarse clock. For example, before 5000
        // and a new time of 6000 gives 15000; for a new file, before is 0 and the real time stays.
        long before = FILE.exists() ? FILE.lastModified() : 0;
        Files.write(FILE.toPath(), json(label).getBytes(StandardCharsets.UTF_8));
        FILE.setLastModified(Math.max(before + 10_000, FILE.lastModified()));
    }

    private static SharedPreferences remote() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("standardizer", 0);
    }

    /**
     * Null when the loader gives no rule for the package.
     */
    private static String label() {
        AppRule rule = RuleLoader.INSTANCE.ruleFor(Sample.PKG);
        return rule == null ? null : rule.getLabel();
    }

    @Test
    public void bundledRulesApplyWithNoOtherSource() throws Throwable {
        // With no file and no preference, the modern entry falls back to the rules bundled in the
        // built APK.
        Sample.load(true, Sample.APK, Sample.PKG);
        AppRule rule = RuleLoader.INSTANCE.ruleFor(Sample.PKG);
        assertEquals(Category.SHOPPING, rule.getCategory());
        assertTrue(rule.getHideTexts().contains("视频"));
        assertEquals(Category.SOCIAL, RuleLoader.INSTANCE.ruleFor("com.sina.weibo").getCategory());
    }

    @Test
    public void publicFileWinsOverBundledAndChangesAfterTtl() throws Throwable {
        writeFile("文件");
        Sample.load(false, Sample.APK, Sample.PKG);
        assertEquals("文件", label());
        writeFile("新文件");
        // The loader still holds the first read, because the file was checked too recently to look
        // again.
        assertEquals("文件", label());
        // Zeroing the check time forces the next lookup to read the file again.
        Sample.loader("fileCheckedAt", 0L);
        assertEquals("新文件", label());
    }

    @Test
    public void remoteRulesWinAndChangesAfterTtl() throws Throwable {
        writeFile("文件");
        // Written after the file, so a remote label proves the preference outranks the file.
        remote().edit().putString("rules", json("远程")).commit();
        Sample.load(true, Sample.APK, Sample.PKG);
        assertEquals("远程", label());
        remote().edit().putString("rules", json("远程2")).commit();
        assertEquals("远程", label());
        Sample.loader("remoteCheckedAt", 0L);
        assertEquals("远程2", label());
    }

    @Test
    public void brokenJsonParsesToEmptyRules() throws Throwable {
        // A broken preference is not skipped in favour of the file or the bundled rules. It parses
        // to an empty set, which has no rule and default settings.
        remote().edit().putString("rules", "{broken").commit();
        Sample.load(true, Sample.APK, Sample.PKG);
        assertNull(RuleLoader.INSTANCE.ruleFor(Sample.PKG));
        assertEquals(new GuardSettings(), RuleLoader.INSTANCE.settings());
    }
}
