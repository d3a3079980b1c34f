// Stand-in: Compose UI's invalidateDraw (declaration only).
package unnamed;

public final class UiSupport {
    public static void invalidateDraw(Node node) {
    }
}
