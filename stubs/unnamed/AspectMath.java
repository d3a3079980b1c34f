// Stand-in: Compose foundation's lazy layout size math (declaration only).
package unnamed;

public final class AspectMath {
    public static float aspect(ScrollLayoutInfo info, int count) {
        return 0.0f;
    }
}
