// Stand-in: Compose's Color(Int) and Color(Long): ARGB packed in the high 32 bits.
package unnamed;

public final class ColorFactory {
    public static long fromArgb(int argb) {
        return ((long) argb) << 32;
    }

    public static long fromLong(long argb) {
        return (argb & 0xffffffffL) << 32;
    }
}
