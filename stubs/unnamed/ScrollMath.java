// Stand-in: Compose foundation's lazy scroll position math (declaration only).
package unnamed;

public final class ScrollMath {
    public static float progress(ScrollSource source) {
        return 0.0f;
    }
}
