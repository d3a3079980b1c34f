package unnamed;

import io.github.alranex.standardizer.rule.RuleSet;

/** The app's UI state (MainUiState) as the rules page names it; copy is MainUiState.copyWith. */
public abstract class RuleScreenState extends UiState {
    protected RuleScreenState(RuleSet rules) {
        super(rules);
    }

    public static MainUiState copy(RuleScreenState state, RuleSet rules, boolean moduleActive, String frameworkInfo, boolean rootGranted, String root, String ksu, String message, String logs, boolean deploying, FeedData data, DailyPosition position, boolean loading, String feedMessage, int mask) { return MainUiState.copyWith((MainUiState) state, rules, moduleActive, frameworkInfo, rootGranted, root, ksu, message, logs, deploying, data, position, loading, feedMessage, mask); }
}
