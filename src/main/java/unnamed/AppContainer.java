package unnamed;

import android.content.Context;

import io.github.alranex.standardizer.app.StandardizerApp;
import io.github.alranex.standardizer.rule.RuleJson;
import io.github.alranex.standardizer.rule.RuleSet;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * The app's container: what the view models need, over the app's context.
 */
public final class AppContainer {
    public final Context context;

    public AppContainer(Context context) {
        this.context = context;
    }

    /** The container of the app that context belongs to. */
    public static AppContainer of(Context context) {
        return (AppContainer) ((StandardizerApp) context.getApplicationContext()).container.getValue();
    }

    /** The rules the app shows: the bundled ones (assets/default_rules.json). */
    public RuleSet loadRules() {
        try (InputStream in = context.getAssets().open("default_rules.json")) {
            return RuleJson.parse(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (Exception e) {
            return new RuleSet();
        }
    }

    /** A new main view model, its rules and probes on their way. */
    public MainViewModel mainModel() {
        MainViewModel model = new MainViewModel(context);
        model.refresh(this);
        return model;
    }
}
