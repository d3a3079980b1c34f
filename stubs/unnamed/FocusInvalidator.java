// Stand-in: Compose UI's focus invalidation manager (declaration only).
package unnamed;

public class FocusInvalidator {
    public final HashedSet pendingTargets = new HashedSet();
    public final HashedSet pendingListeners = new HashedSet();
    public FocusController controller;
    public boolean scheduled;
}
