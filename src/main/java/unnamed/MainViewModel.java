package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import io.github.alranex.standardizer.app.data.ModuleStatus;
import io.github.alranex.standardizer.rule.AppRule;
import io.github.alranex.standardizer.rule.GuardSettings;
import io.github.alranex.standardizer.rule.RuleSet;

/**
 * The app's view model: its state, the rules kept in the store, and the feed position kept in
 * preferences. SettingsViewModel and RuleEditorModel are this under other names.
 */
public final class MainViewModel extends RuleEditorModel {
    public final SharedPreferences prefs;
    public final Context context;
    /** The running or last refresh, a kotlinx Job. */
    public Object refreshJob;
    /** The running or last action (ViewModelTask 1 to 3), a kotlinx Job. */
    public Object actionJob;
    /** The rule editor's edit, taken into the rules by commit. */
    public AppRule pending;

    public MainViewModel(Context context) {
        super(new RuleStore(context), new StateHolder<>());
        this.context = context;
        prefs = context.getSharedPreferences("standardizer_ui", Context.MODE_PRIVATE);
        state.setValue(new MainUiState(new RuleSet(), ModuleStatus.isActive(), ModuleStatus.frameworkInfo(), false, null, null, null, "", false, null, loadPosition(), false, null));
    }

    /** Loads the rules and probes the environment off the main thread; the state follows. */
    public void refresh(AppContainer container) {
        ViewModelTask task = new ViewModelTask(0);
        task.model = this;
        task.container = container;
        refreshJob = Launcher.launch(Scopes.scopeOf(this), IoDispatcher.INSTANCE, task, 2);
    }

    @Override
    public void refresh() {
        refresh(AppContainer.of(context));
    }

    /** Runs ViewModelTask kind off the main thread; a deploy shows as deploying until it ends. */
    public void run(int kind) {
        if (kind == 1) {
            state.setValue(MainUiState.copyWith(state.getValue(), null, false, null, false, null, null, null, null, true, null, null, false, null, 7935));
        }
        ViewModelTask task = new ViewModelTask(kind);
        task.model = this;
        task.container = AppContainer.of(context);
        actionJob = Launcher.launch(Scopes.scopeOf(this), IoDispatcher.INSTANCE, task, 2);
    }

    /** Saves rules where the app and the module read them, then shows them. */
    public void saveRules(RuleSet rules) {
        if (!store.save(rules)) {
            setMessage("保存失败：无法写入 rules.json");
        }
        applyRules(rules);
    }

    @Override
    public void commit() {
        RuleSet rules = state.getValue().rules;
        if (pending != null) {
            rules = rules.upsert(pending);
            pending = null;
        }
        saveRules(rules);
        setMessage("已保存并生效");
    }

    @Override
    public void applyRules(RuleSet rules) {
        state.setValue(MainUiState.copyWith(state.getValue(), rules, false, null, false, null, null, null, null, false, null, null, false, null, 8190));
    }

    void setMessage(String message) {
        state.setValue(MainUiState.copyWith(state.getValue(), null, false, null, false, null, null, message, null, false, null, null, false, null, 8127));
    }

    @Override
    public void consumeMessage() {
        setMessage(null);
    }

    @Override
    public void setBlockNotifications(boolean block) {
        RuleSet rules = state.getValue().rules;
        GuardSettings s = rules.getSettings();
        saveRules(new RuleSet(rules.getVersion(), new GuardSettings(block, s.getBlockNonStandardPopups(), s.getMarketingWords()), rules.getApps()));
    }

    @Override
    public void setBlockNonStandardPopups(boolean block) {
        RuleSet rules = state.getValue().rules;
        GuardSettings s = rules.getSettings();
        saveRules(new RuleSet(rules.getVersion(), new GuardSettings(s.getBlockMarketingNotifications(), block, s.getMarketingWords()), rules.getApps()));
    }

    /** The saved feed position; index 0 and no day when none was saved. */
    public DailyPosition loadPosition() {
        return new DailyPosition(prefs.getInt("pos", 0), prefs.getLong("day", -1L));
    }
}
