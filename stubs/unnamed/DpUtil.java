// Stand-in: Compose's Dp equality and toString.
package unnamed;

public final class DpUtil {
    public static boolean same(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    public static String describe(float dp) {
        return dp + ".dp";
    }
}
