// Stand-in: Compose runtime's snapshot flow observer registry (declaration only).
package unnamed;

public class ObserverRegistry {
    public final Object lock = new Object();
    public final ObjectSet entries = new ObjectSet();
}
