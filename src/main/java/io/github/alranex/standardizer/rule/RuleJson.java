/*
 * Converts between the JSON rule document and RuleSet. parse reads version, settings and the apps
 * array, drops invalid app entries and turns any exception into a default RuleSet. serialize
 * writes the same keys back as two-space indented JSON. parseSettings and optStringList supply
 * defaults and clean string arrays while parsing.
 */
package io.github.alranex.standardizer.rule;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.CollectionOps;
import unnamed.EmptyListValue;
import unnamed.FailureFactory;
import unnamed.IndexRange;
import unnamed.IndexRangeIterator;
import unnamed.IterableOps;
import unnamed.Outcome;
import unnamed.RangeOps;
import unnamed.StringOps;

public final class RuleJson {
    public static final RuleJson INSTANCE = new RuleJson();

    private RuleJson() {
    }

    /**
     * Never throws: malformed JSON or any failure inside the try is caught and becomes new
     * RuleSet(), so a broken document reads as defaults.
     */
    public static RuleSet parse(String rawJson) {
        Object result;
        try {
            JSONObject root = new JSONObject(rawJson);
            ArrayList apps = new ArrayList();
            // optJSONArray gives null when apps is missing or not an array; the empty array makes
            // the loop below run zero times.
            JSONArray appArray = root.optJSONArray("apps");
            if (appArray == null) {
                appArray = new JSONArray();
            }
            Iterator indices = RangeOps.until(0, appArray.length()).iterator();
            while (indices.hasNext()) {
                AppRule rule;
                // A non-object entry, such as a bare string in the array, gives null and is
                // skipped.
                JSONObject item = appArray.optJSONObject(((IndexRangeIterator) indices).nextInt());
                if (item == null) {
                    rule = null;
                } else {
                    // optString gives "" for a missing package, so both a missing and a
                    // whitespace-only package drop the entry; " com.a " is kept as "com.a".
                    String pkg = StringOps.trim(item.optString("package")).toString();
                    if (pkg.length() == 0) {
                        rule = null;
                    } else {
                        // The label defaults to the trimmed package and enabled defaults to true.
                        // An unknown or missing category becomes CUSTOM; a missing hideTexts array
                        // gives the category's default hide texts.
                        Category category = Category.Companion.from(item.optString("category"));
                        // Because has is checked rather than emptiness, an explicit "hideTexts":
                        // [] keeps an empty list instead of the category defaults.
                        rule = new AppRule(pkg, item.optString("label", pkg), category, item.optBoolean("enabled", true), item.has("hideTexts") ? RuleJson.INSTANCE.optStringList(item, "hideTexts") : category.getDefaultHideTexts(), RuleJson.INSTANCE.optStringList(item, "hideAnywhereTexts"), RuleJson.INSTANCE.optStringList(item, "hideIdNames"));
                    }
                }
                if (rule != null) {
                    apps.add(rule);
                }
            }
            // version defaults to 1 when absent.
            result = new RuleSet(root.optInt("version", 1), INSTANCE.parseSettings(root.optJSONObject("settings")), apps);
        } catch (Throwable th) {
            result = FailureFactory.createFailure(th);
        }
        return (RuleSet) (Outcome.exceptionOrNull(result) != null ? new RuleSet() : result);
    }

    /**
     * Writes every rule, enabled or not, with the category as its constant name so
     * Category.Companion.from reads it back. hideTexts is always written, so a rule that took
     * category defaults stores them explicitly after a round trip.
     */
    public final String serialize(RuleSet ruleSet) {
        try {
            JSONArray appArray = new JSONArray();

            for (AppRule app : ruleSet.getApps()) {
                JSONObject jsonAppRule = new JSONObject().put("package", app.getPackageName()).put("label", app.getLabel()).put("category", app.getCategory().name()).put("enabled", app.getEnabled()).put("hideTexts", new JSONArray(app.getHideTexts())).put("hideAnywhereTexts", new JSONArray(app.getHideAnywhereTexts())).put("hideIdNames", new JSONArray(app.getHideIdNames()));
                appArray.put(jsonAppRule);
            }

            JSONObject jsonSettings = new JSONObject().put("blockMarketingNotifications", ruleSet.getSettings().getBlockMarketingNotifications()).put("blockNonStandardPopups", ruleSet.getSettings().getBlockNonStandardPopups()).put("marketingWords",
              new JSONArray(ruleSet.getSettings().getMarketingWords())
            );

            return new JSONObject()
                .put("version", ruleSet.getVersion())
                .put("settings", jsonSettings)
                .put("apps", appArray)
                .toString(2);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    private final GuardSettings parseSettings(JSONObject settings) {
        if (settings == null) {
            return new GuardSettings();
        }
        List<String> marketingWords = optStringList(settings, "marketingWords");

        boolean blockMarketingNotifications = settings.optBoolean("blockMarketingNotifications", true);
        // blockNonStandardPopups falls back to the blockAdPopups key and then to true; for
        // example, {"blockAdPopups": false} alone gives false.
        boolean blockNonStandardPopups = settings.optBoolean("blockNonStandardPopups", settings.optBoolean("blockAdPopups", true));

        // An empty marketingWords list, whether missing or made only of blank strings, is replaced
        // by the GuardSettings defaults, so an empty list cannot survive parse.
        return new GuardSettings(blockMarketingNotifications, blockNonStandardPopups, marketingWords.isEmpty() ? GuardSettings.Companion.getDEFAULT_MARKETING_WORDS() : marketingWords);
    }

    /**
     * Returns an empty list when key is absent or not an array. Otherwise each element is read
     * with optString, trimmed, blanks are dropped and duplicates removed.
     */
    private final List<String> optStringList(JSONObject jsonObject, String key) {
        JSONArray optArray = jsonObject.optJSONArray(key);
        if (optArray == null) {
            return EmptyListValue.INSTANCE;
        }
        IndexRange range = RangeOps.until(0, optArray.length());
        ArrayList list = new ArrayList(IterableOps.sizeOrDefault(range));
        Iterator it = range.iterator();

        while (it.hasNext()) {
            String value = optArray.optString(((IndexRangeIterator) it).nextInt());
            list.add(StringOps.trim(value).toString());
        }

        List filtered = new ArrayList();
        for (Object obj : list) {
            String item = (String) obj;
            if (item.length() > 0) {
                filtered.add(obj);
            }
        }

        // LinkedHashSet keeps first occurrences in order; for example, [" a", "b", "a", ""]
        // becomes ["a", "b"].
        return CollectionOps.toList(new LinkedHashSet(filtered));
    }

    // Rethrows checked JSON exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
