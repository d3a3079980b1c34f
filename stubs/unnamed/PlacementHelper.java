// Stand-in: Compose foundation's box child placement (declaration only).
package unnamed;

public final class PlacementHelper {
    public static void getBounds(PlacementScope scope, Placeable child, ChildData data, LayoutDirection direction, int width, int height, Object alignment) {
    }
}
