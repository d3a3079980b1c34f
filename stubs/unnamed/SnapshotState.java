// Stand-in: Compose runtime's SnapshotMutableState (declaration only).
package unnamed;

public interface SnapshotState extends StateValue {
    Object getValue();

    Policy policy();
}
