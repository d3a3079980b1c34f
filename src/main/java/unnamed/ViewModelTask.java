package unnamed;

import io.github.alranex.standardizer.rule.RuleJson;
import io.github.alranex.standardizer.rule.RuleSet;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * The main view model's jobs, run by launch: kind 0 loads the rules and probes the environment
 * (EnvProbeLambda 1 to 4), then fills the state; 1 deploys the rules to the public rules file
 * through root; 2 installs / updates the KSU daemon component; 3 reads the logs (EnvProbeLambda 5).
 */
public final class ViewModelTask implements Function2 {
    static final String DIR = "/data/local/tmp/standardizer";
    public final int kind;
    public MainViewModel model;
    public AppContainer container;

    public ViewModelTask(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        MainUiState old;
        RootResult result;
        switch (kind) {
            case 1: {
                // The text goes as base64, which the shell passes as it is; other apps may read the file.
                old = model.state.getValue();
                String text = RuleJson.INSTANCE.serialize(old.rules);
                String b64 = Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
                result = AppConstants.runRootCommand("mkdir -p " + DIR + " && chmod 755 " + DIR + " && echo " + b64 + " | base64 -d > " + DIR
                        + "/rules.json && chmod 644 " + DIR + "/rules.json", 12000L);
                String message = result.success ? "已部署到 " + DIR + "/rules.json" : "部署失败：" + result.output;
                model.state.setValue(MainUiState.copyWith(model.state.getValue(), null, false, null, false, null, null, message, null, false, null, null, false, null, 7871));
                return UnitResult.INSTANCE;
            }
            case 2: {
                // The KSU daemon's own install command, through root; its output is the report.
                result = AppConstants.runRootCommand("/data/adb/ksud install", 30000L);
                String message = (result.success ? "KSU 守护组件已安装 / 更新" : "KSU 守护组件安装失败")
                        + (result.output.isEmpty() ? "" : "：" + result.output);
                model.state.setValue(MainUiState.copyWith(model.state.getValue(), null, false, null, false, null, null, message, null, false, null, null, false, null, 8127));
                if (result.success) {
                    // The probes then show the daemon's version.
                    model.refresh(container);
                }
                return UnitResult.INSTANCE;
            }
            case 3: {
                result = (RootResult) new EnvProbeLambda(2, null, 5).invoke(null, null);
                // A failed read keeps the logs and says why.
                model.state.setValue(result.success
                        ? MainUiState.copyWith(model.state.getValue(), null, false, null, false, null, null, null, result.output, false, null, null, false, null, 8063)
                        : MainUiState.copyWith(model.state.getValue(), null, false, null, false, null, null, "日志读取失败：" + result.output, null, false, null, null, false, null, 8127));
                return UnitResult.INSTANCE;
            }
            default:
                break;
        }
        RuleSet rules = model.store.loadRules();
        boolean active = (Boolean) new EnvProbeLambda(2, null, 1).invoke(null, null);
        String info = (String) new EnvProbeLambda(2, null, 2).invoke(null, null);
        String ksu = (String) new EnvProbeLambda(2, null, 3).invoke(null, null);
        boolean rootGranted = (Boolean) new EnvProbeLambda(2, null, 4).invoke(null, null);
        // The root line names the KSU daemon when one answered; otherwise the panel's own texts apply.
        String root = ksu != null ? "已 root · ksud " + ksu : null;
        old = model.state.getValue();
        model.state.setValue(MainUiState.copyWith(old, rules, active, info, rootGranted, root, ksu, null, null, false, null, null, false, null, 8128));
        return UnitResult.INSTANCE;
    }
}
