// Stand-in: Material's Text: a TextView with the text, in the colour given or the theme's.
package unnamed;

import android.widget.TextView;

public final class StatusText {
    public static void render(String text, Object modifier, long color, long fontSize, Object fontStyle, long letterSpacing, Object decoration, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, Object style, Composer composer, int changed, int changed1, int mask) {
        TextView view = new TextView(composer.context);
        // Every other styling argument is ignored, where Material's Text applies it.
        view.setText(text);
        int argb = color != 0L ? TextSize.argb(color) : ((ThemeValues) composer.consume(LocalTheme.INSTANCE)).textColor;
        if (argb != 0) {
            view.setTextColor(argb);
        }
        composer.add(view);
    }
}
