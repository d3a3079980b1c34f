package unnamed;

/**
 * The app's plain text line, for page titles and card texts.
 */
public final class TitleText {
    public static void show(String text, Composer composer) {
        StatusText.render(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
    }
}
