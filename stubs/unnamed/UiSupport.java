// Stand-in: Material's Text (StatusText.render under another name) and Compose UI's invalidateDraw (declaration only).
package unnamed;

public final class UiSupport extends StatusText {
    public static void text(String text, Object modifier, long color, long fontSize, Object fontStyle, long letterSpacing, Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, Composer composer, int changed, int changed1, int mask) { render(text, modifier, color, fontSize, fontStyle, letterSpacing, decoration, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, mask); }

    public static void invalidateDraw(Node node) {
    }
}
