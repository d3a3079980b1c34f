// Stand-in: Compose UI's focus owner, as the invalidation manager sees it (declaration only).
package unnamed;

public class FocusController {
    public FocusTargetEntry rootTarget;

    public FocusTargetEntry activeTarget() {
        return null;
    }

    public void clearFocus() {
    }
}
