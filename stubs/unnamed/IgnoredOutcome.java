// Stand-in: Compose foundation's press outcome "ignored" (declaration only).
package unnamed;

public final class IgnoredOutcome {
    public static final IgnoredOutcome INSTANCE = new IgnoredOutcome();
}
