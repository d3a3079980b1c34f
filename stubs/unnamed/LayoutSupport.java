// Stand-in: Compose UI's invalidateMeasurement (declaration only).
package unnamed;

public final class LayoutSupport {
    public static void invalidateMeasure(Node node) {
    }
}
