// Stand-in: kotlinx.coroutines' SafeCollector: its collect context (declaration only).
package unnamed;

public class CheckedCollector {
    public final java.util.Map<ContextKey, ContextElement> collectContext = new java.util.HashMap<>();
}
