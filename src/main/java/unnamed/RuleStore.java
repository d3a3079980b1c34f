package unnamed;

import android.content.Context;

import io.github.alranex.standardizer.rule.RuleJson;
import io.github.alranex.standardizer.rule.RuleSet;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The app's rules: files/rules.json, else preferences "standardizer"/"rules" (what the modern
 * entry reads as remote preferences), else the bundled assets/default_rules.json.
 */
public final class RuleStore {
    public final Context context;

    public RuleStore(Context context) {
        this.context = context;
    }

    public RuleSet loadRules() {
        try {
            File file = new File(context.getFilesDir(), "rules.json");
            String text = file.exists() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)
                    : context.getSharedPreferences("standardizer", 0).getString("rules", null);
            if (text == null) {
                try (InputStream in = context.getAssets().open("default_rules.json")) {
                    text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
            }
            return RuleJson.parse(text);
        } catch (Exception e) {
            return new RuleSet();
        }
    }

    /** Writes rules to both copies; false when the file could not be written. */
    public boolean save(RuleSet rules) {
        String text = RuleJson.INSTANCE.serialize(rules);
        context.getSharedPreferences("standardizer", 0).edit().putString("rules", text).commit();
        try {
            Files.write(new File(context.getFilesDir(), "rules.json").toPath(), text.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
