// Stand-in: Material's theme values, with the state colours the status label reads.
package unnamed;

public final class ThemeValues {
    public MutableState runningSize = new MutableState(TextSize.of(0xFF2E7D32));
    public MutableState stoppedSize = new MutableState(TextSize.of(0xFFC62828));
    /** Text colour, ARGB; 0 leaves the view's own. */
    public int textColor;
    public ThemeColors colors;
    public ThemeTypography typography;
    public ThemeShapes shapes;
    public Presets extras;
}
