package unnamed;

import io.github.alranex.standardizer.rule.RuleSet;

/**
 * The main view model's jobs, run by launch: kind 0 loads the rules and probes the environment
 * (EnvProbeLambda 1 to 4), then fills the state.
 */
public final class ViewModelTask implements Function2 {
    public final int kind;
    public MainViewModel model;
    public AppContainer container;

    public ViewModelTask(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        RuleSet rules = container.loadRules();
        boolean active = (Boolean) new EnvProbeLambda(2, null, 1).invoke(null, null);
        String info = (String) new EnvProbeLambda(2, null, 2).invoke(null, null);
        String ksu = (String) new EnvProbeLambda(2, null, 3).invoke(null, null);
        boolean rootGranted = (Boolean) new EnvProbeLambda(2, null, 4).invoke(null, null);
        // The root line names the KSU daemon when one answered; otherwise the panel's own texts apply.
        String root = ksu != null ? "已 root · ksud " + ksu : null;
        MainUiState old = model.state.getValue();
        model.state.setValue(MainUiState.copyWith(old, rules, active, info, rootGranted, root, ksu, null, null, false, null, null, false, null, 8128));
        return UnitResult.INSTANCE;
    }
}
