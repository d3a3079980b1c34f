package unnamed;

import io.github.alranex.standardizer.rule.RuleSet;

/** The app's view model (MainViewModel) as the rule editor names it: its store and state. */
public abstract class RuleEditorModel extends SettingsViewModel {
    public final RuleStore store;
    public final StateHolder<MainUiState> state;

    protected RuleEditorModel(RuleStore store, StateHolder<MainUiState> state) {
        this.store = store;
        this.state = state;
    }

    /** Loads the rules again. */
    public abstract void refresh();

    /** Saves the rules with the editor's edit, then applies them. */
    public abstract void commit();

    /** Puts rules in the state. */
    public abstract void applyRules(RuleSet rules);
}
