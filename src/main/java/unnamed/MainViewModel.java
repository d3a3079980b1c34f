package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import io.github.alranex.standardizer.app.data.ModuleStatus;
import io.github.alranex.standardizer.rule.RuleSet;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The app's view model: its state, and the feed position kept in preferences.
 */
public final class MainViewModel extends Parent {
    public final MutableStateFlow<MainUiState> state;
    public final SharedPreferences prefs;
    public final Context context;
    /** The running or last refresh, a kotlinx Job. */
    public Object refreshJob;
    /** The running or last action (ViewModelTask 1 to 3), a kotlinx Job. */
    public Object actionJob;

    public MainViewModel(Context context) {
        this.context = context;
        prefs = context.getSharedPreferences("standardizer_ui", Context.MODE_PRIVATE);
        state = StateFlowKt.MutableStateFlow(new MainUiState(new RuleSet(), ModuleStatus.isActive(), ModuleStatus.frameworkInfo(), false, null, null, "", null, false, null, loadPosition(), false, null));
    }

    /** Loads the rules and probes the environment off the main thread; the state follows. */
    public void refresh(AppContainer container) {
        ViewModelTask task = new ViewModelTask(0);
        task.model = this;
        task.container = container;
        refreshJob = Launcher.launch(Scopes.scopeOf(this), IoDispatcher.INSTANCE, task, 2);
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

    /** The saved feed position; index 0 and no day when none was saved. */
    public DailyPosition loadPosition() {
        return new DailyPosition(prefs.getInt("pos", 0), prefs.getLong("day", -1L));
    }
}
