package unnamed;

import io.github.alranex.standardizer.rule.RuleSet;

/** The app's UI state (MainUiState) as the settings content names it: config is the rules. */
public abstract class UiState {
    public final RuleSet config;

    protected UiState(RuleSet config) {
        this.config = config;
    }
}
