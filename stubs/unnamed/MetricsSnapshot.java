// Stand-in: a Compose/AndroidX runtime type that ActionTask names; plain, with only the members called.
package unnamed;

public class MetricsSnapshot {
    private final android.graphics.Rect bounds;

    public MetricsSnapshot(android.graphics.Rect bounds) {
        this.bounds = bounds;
    }

    public android.graphics.Rect bounds() {
        return bounds;
    }
}
