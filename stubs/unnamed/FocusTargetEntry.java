// Stand-in: Compose UI's focus target node (declaration only).
package unnamed;

public class FocusTargetEntry {
    public boolean attached;
    public ChainNode node;

    public void invalidateFocus() {
    }

    public FocusMode getFocusState() {
        return FocusMode.Inactive;
    }

    public static Object resolveFocus(Object target) {
        return null;
    }
}
