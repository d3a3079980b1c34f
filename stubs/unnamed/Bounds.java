// Stand-in: a text selection bounds test of Compose foundation, and its checks (declaration only).
package unnamed;

public class Bounds {
    public int kind;

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void unreachable() {
        throw new IllegalStateException();
    }
}
