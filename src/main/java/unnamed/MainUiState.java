package unnamed;

import io.github.alranex.standardizer.rule.RuleSet;

/**
 * What the app shows: the rules, the environment probes, the message banner, and the feed.
 */
public final class MainUiState {
    public final RuleSet rules;
    public final boolean moduleActive;
    public final String frameworkInfo;
    public final boolean rootGranted;
    public final String root;
    public final String ksu;
    public final String message;
    public final String logs;
    public final boolean deploying;
    public final FeedData data;
    public final DailyPosition position;
    public final boolean loading;
    public final String feedMessage;

    public MainUiState(RuleSet rules, boolean moduleActive, String frameworkInfo, boolean rootGranted, String root, String ksu, String message, String logs, boolean deploying, FeedData data, DailyPosition position, boolean loading, String feedMessage) {
        this.rules = rules;
        this.moduleActive = moduleActive;
        this.frameworkInfo = frameworkInfo;
        this.rootGranted = rootGranted;
        this.root = root;
        this.ksu = ksu;
        this.message = message;
        this.logs = logs;
        this.deploying = deploying;
        this.data = data;
        this.position = position;
        this.loading = loading;
        this.feedMessage = feedMessage;
    }

    /** A copy; each set bit of mask, from bit 0 for rules on, keeps that field of state. */
    public static MainUiState copyWith(MainUiState state, RuleSet rules, boolean moduleActive, String frameworkInfo, boolean rootGranted, String root, String ksu, String message, String logs, boolean deploying, FeedData data, DailyPosition position, boolean loading, String feedMessage, int mask) {
        return new MainUiState((mask & 1) != 0 ? state.rules : rules,
                (mask & 2) != 0 ? state.moduleActive : moduleActive,
                (mask & 4) != 0 ? state.frameworkInfo : frameworkInfo,
                (mask & 8) != 0 ? state.rootGranted : rootGranted,
                (mask & 16) != 0 ? state.root : root,
                (mask & 32) != 0 ? state.ksu : ksu,
                (mask & 64) != 0 ? state.message : message,
                (mask & 128) != 0 ? state.logs : logs,
                (mask & 256) != 0 ? state.deploying : deploying,
                (mask & 512) != 0 ? state.data : data,
                (mask & 1024) != 0 ? state.position : position,
                (mask & 2048) != 0 ? state.loading : loading,
                (mask & 4096) != 0 ? state.feedMessage : feedMessage);
    }
}
