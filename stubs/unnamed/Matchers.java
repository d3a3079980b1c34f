// Stand-in: Compose's PointerId equality (declaration only).
package unnamed;

public final class Matchers {
    public static boolean idEquals(long first, long second) { return first == second; }
}
