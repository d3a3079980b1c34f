// Stand-in: Compose's Color helpers (White, copy(alpha), equality, toString) over packed colours.
package unnamed;

public final class ColorUtil {
    public static final long baseColor = ColorFactory.fromLong(0xffffffffL);
    public static final int hashSeed = 0;

    public static long withAlpha(long color, float alpha) {
        long a = Math.round(alpha * 255f) & 0xffL;
        return (color & 0x00ffffff00000000L) | (a << 56);
    }

    public static boolean same(long a, long b) {
        return a == b;
    }

    public static String describe(long color) {
        // Hex text here; Compose's Color.toString gives the components and the colour space name.
        return "Color(#" + Integer.toHexString(TextSize.argb(color)) + ")";
    }
}
