// Stand-in: Compose UI's node and modifier helpers (declaration only); labeledButton is TextActions.textButton under another name.
package unnamed;

public final class Nodes extends TextActions {
    public static final HorizontalArrangement startArrangement = new HorizontalArrangement();

    public static android.widget.Button labeledButton(String text, Object onClick, Object modifier, boolean enabled, float a, float b, float c, Object colors, Object border, Object content, Composer composer, int changed, int mask) { return textButton(text, onClick, modifier, enabled, a, b, c, colors, border, content, composer, changed, mask); }

    public static Visitable materialize(Composer composer, Visitable modifier) {
        return modifier;
    }

    public static Visitable materializeDefault(Composer composer, Visitable modifier) {
        return modifier;
    }
}
