// Stand-in: AndroidX SystemBarStyle: the scrim for light and for dark.
package unnamed;

public final class BarStyle {
    public int lightScrim;
    public int darkScrim;
}
