// Stand-in: Compose runtime's Recomposer (declaration only).
package unnamed;

public class ChangeCoordinator {
    public final Object stateLock = new Object();
    public final MutableState state = new MutableState(Phase.Idle);
    public final Sink pendingChanges = new Sink();

    public Object takeWork() {
        return null;
    }
}
