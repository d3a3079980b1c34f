// Stand-in: Compose UI's invalidateMeasurement and foundation's pager helpers (declaration only).
package unnamed;

public final class LayoutSupport {
    /**
     * Does nothing here; Compose's invalidateMeasurement asks the node to measure again.
     */
    public static void invalidateMeasure(Node node) {
    }

    public static boolean isScrollingForward(PageState state, float velocity) {
        return false;
    }

    public static float currentPageOffset(PageState state) {
        return 0f;
    }
}
