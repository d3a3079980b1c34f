// Stand-in: Compose foundation's press outcome "canceled" (declaration only).
package unnamed;

public final class CanceledOutcome {
    public static final CanceledOutcome INSTANCE = new CanceledOutcome();
}
