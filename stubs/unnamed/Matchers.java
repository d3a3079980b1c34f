// Stand-in: Compose UI's key matchers (declaration only).
package unnamed;

public final class Matchers {
    public static boolean isKey(android.view.KeyEvent event, int keyCode) {
        return false;
    }
}
