package unnamed;

/**
 * What a root command gave: whether it ran and exited 0, and its output (or the failure's message).
 */
public final class RootResult {
    public final boolean success;
    public final String output;

    public RootResult(boolean success, String output) {
        this.success = success;
        this.output = output;
    }
}
