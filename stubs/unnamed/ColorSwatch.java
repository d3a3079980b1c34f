// Stand-in: a colour swatch scope of the appearance preview (declaration only).
package unnamed;

public class ColorSwatch {
    public long color;
}
