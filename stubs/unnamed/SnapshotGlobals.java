// Stand-in: Compose runtime's global snapshot lock and id counter (declaration only).
package unnamed;

public final class SnapshotGlobals {
    public static final Object lock = new Object();
    public static int nextId;
}
