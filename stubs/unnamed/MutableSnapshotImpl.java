// Stand-in: Compose runtime's mutable snapshot (declaration only).
package unnamed;

public class MutableSnapshotImpl {
    public MutableSnapshotImpl(int id, IdSet invalid, UnaryFunction readObserver, UnaryFunction writeObserver) {
    }
}
