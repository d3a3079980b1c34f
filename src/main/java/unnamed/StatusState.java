package unnamed;

import io.github.alranex.standardizer.rule.RuleSet;

/**
 * What the status panel shows, from the view model's state.
 */
public final class StatusState {
    public boolean running;
    public String runningText;
    public String root;
    public boolean rootGranted;
    public String logs;
    public boolean deploying;
    public String message;
    public RuleSet rules;

    public static StatusState of(MainUiState ui) {
        StatusState state = new StatusState();
        state.running = ui.moduleActive;
        state.runningText = ui.frameworkInfo;
        state.root = ui.root;
        state.rootGranted = ui.rootGranted;
        state.logs = ui.logs;
        state.deploying = ui.deploying;
        state.message = ui.message;
        state.rules = ui.rules;
        return state;
    }
}
