// Stand-in: Compose UI's PointerId equality and key matchers (declaration only).
package unnamed;

public final class Matchers {
    public static boolean idEquals(long first, long second) { return first == second; }

    public static boolean isKey(android.view.KeyEvent event, int keyCode) {
        return false;
    }
}
