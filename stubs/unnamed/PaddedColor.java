// Stand-in: a Compose value of a colour with paddings (declaration only).
package unnamed;

public class PaddedColor {
    public long color;
    public EdgeInsets insets;
}
