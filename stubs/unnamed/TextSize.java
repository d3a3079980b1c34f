// Stand-in: Compose's Color value, packed (sRGB ARGB in the high 32 bits).
package unnamed;

public final class TextSize {
    public final long packedValue;

    public TextSize(long packedValue) {
        this.packedValue = packedValue;
    }

    public static TextSize of(int argb) {
        return new TextSize(((long) argb) << 32);
    }

    /** The ARGB of a packed colour; 0 for none. */
    public static int argb(long packed) {
        return (int) (packed >>> 32);
    }
}
