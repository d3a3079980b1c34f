/*
 * Unit checks of the pieces the module rests on. These are RuleJson's parsing with its defaults
 * and skips, RuleSet's lookups and edits, Category.from, BoundaryCore's popup word checks and
 * ProtectedApps' package-name handling.
 */
package io.github.alranex.standardizer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import io.github.alranex.standardizer.hook.BoundaryCore;
import io.github.alranex.standardizer.hook.ProtectedApps;
import io.github.alranex.standardizer.rule.AppRule;
import io.github.alranex.standardizer.rule.Category;
import io.github.alranex.standardizer.rule.GuardSettings;
import io.github.alranex.standardizer.rule.RuleJson;
import io.github.alranex.standardizer.rule.RuleSet;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Rules and their JSON, and the word and package rules the module rests on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RulesTest {
    /**
     * A CUSTOM rule whose label is its package, with no hide views or ids.
     */
    private static AppRule rule(String pkg, boolean enabled, List<String> hideTexts) {
        return new AppRule(pkg, pkg, Category.CUSTOM, enabled, hideTexts, List.of(), List.of());
    }

    @Test
    public void jsonRoundTripDefaultsAndSkips() {
        RuleSet set = Sample.rules(false, true);
        assertEquals(set, RuleJson.parse(RuleJson.INSTANCE.serialize(set)));
        // This input exercises the skips. The entry 1 and the blank package are dropped, " com.a "
        // is trimmed, the unknown category becomes CUSTOM, and the hide texts are trimmed,
        // deduplicated and stripped of empties to give ["x"]. The omitted first guard stays true,
        // blockAdPopups false is kept, and the empty marketingWords array gives the default words.
        // With no version given, the version is 1.
        RuleSet parsed = RuleJson.parse("{\"settings\":{\"blockAdPopups\":false,\"marketingWords\":[]},"
                + "\"apps\":[1,{\"package\":\" \"},{\"package\":\" com.a \",\"category\":\"?\",\"hideTexts\":[\" x\",\"x\",\"\"]}]}");
        assertEquals(new RuleSet(1, new GuardSettings(true, false, GuardSettings.Companion.getDEFAULT_MARKETING_WORDS()),
                List.of(rule("com.a", true, List.of("x")))), parsed);
        // Text that is not JSON gives a default RuleSet rather than an exception.
        assertEquals(new RuleSet(), RuleJson.parse("not json"));
        // A category without a hideTexts array takes that category's hide texts.
        assertEquals(Category.NAV.getDefaultHideTexts(),
                RuleJson.parse("{\"apps\":[{\"package\":\"com.n\",\"category\":\"NAV\"}]}").getApps().get(0).getHideTexts());
    }

    @Test
    public void ruleSetLookupsEditsAndCategories() {
        AppRule a = rule("a", true, List.of()), b = rule("b", false, List.of()), a2 = rule("a", false, List.of("x"));
        RuleSet set = new RuleSet(1, new GuardSettings(), List.of(a, b));
        // enabledFor answers only with enabled rules, while find returns a rule whatever its
        // switch.
        assertEquals(a, set.enabledFor("a"));
        assertNull(set.enabledFor("b"));
        assertEquals(b, set.find("b"));
        assertNull(set.find("c"));
        // upsert replaces by package and puts the new rule last, so [a, b] becomes [b, a2].
        RuleSet edited = set.upsert(a2);
        assertEquals(List.of(b, a2), edited.getApps());
        assertNull(edited.enabledFor("a"));
        // Still [a, b] here, so upsert returned a new set and left the original as it was.
        assertEquals(List.of(b), set.remove("a").getApps());
        assertEquals(Category.NAV, Category.Companion.from("NAV"));
        // Only enum names match. Any other text, including a display name, and null give CUSTOM.
        assertEquals(Category.CUSTOM, Category.Companion.from("地图导航"));
        assertEquals(Category.CUSTOM, Category.Companion.from(null));
    }

    @Test
    public void popupWordRulesAndProtectedApps() {
        AppRule r = rule("p", true, List.of("视频"));
        GuardSettings g = new GuardSettings(true, true, List.of("签到"));
        assertFalse(BoundaryCore.shouldBlockTextsLambda(r, g, "登录领取红包"));
        // These two are blocked although neither the rule nor the settings list them, so
        // BoundaryCore has words of its own.
        assertTrue(BoundaryCore.shouldBlockTextsLambda(r, g, "限时抢购"));
        assertTrue(BoundaryCore.shouldBlockTextsLambda(r, g, "为你推广"));
        assertTrue(BoundaryCore.shouldBlockTextsLambda(r, g, "立即签到"));
        assertFalse(BoundaryCore.shouldBlockTextsLambda(r, g, "立即体验"));
        // The checks see lowercased text, so configured words match whatever their case.
        assertTrue(BoundaryCore.shouldBlockTextsLambda(rule("p", true, List.of("VIP")), g, "立即开通vip"));
        assertTrue(BoundaryCore.hasMarketingWordCheck(new GuardSettings(), "请打开app"));
        assertFalse(BoundaryCore.shouldBlockTextsLambda(rule("p", true, List.of()), new GuardSettings(true, true, List.of()), "立即签到"));

        // Surrounding spaces and the process suffix after the colon are dropped.
        assertEquals("com.qq.x", ProtectedApps.normalize(" com.qq.x:push "));
        assertEquals("", ProtectedApps.normalize(null));
        assertTrue(ProtectedApps.isProtected("com.tencent"));
        assertTrue(ProtectedApps.isProtected("com.tencent.mm:tools"));
        // A name that only shares leading characters is not protected, while a process of a
        // protected package is.
        assertFalse(ProtectedApps.isProtected("com.qqx"));
        // A name that begins with a colon is not protected.
        assertFalse(ProtectedApps.isProtected(":com.qq.x"));
    }
}
