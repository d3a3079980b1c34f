// Stand-in: Compose UI's Color(long) factory (declaration only).
package unnamed;

public final class ColorUtils {
    public static long fromArgb(long argb) {
        return argb << 32;
    }
}
