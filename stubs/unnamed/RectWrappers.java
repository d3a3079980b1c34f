// Stand-in: Compose UI's toComposeRect (declaration only).
package unnamed;

public final class RectWrappers {
    public static RectWrapper of(android.graphics.RectF rect) {
        return new RectWrapper();
    }
}
