// Stand-in: Compose foundation's Box without content (declaration only).
package unnamed;

public final class EmptyBox {
    public static void render(UiModifier modifier, Composer composer, int changed) {
    }
}
