// Stand-in: a Compose/AndroidX runtime type that ActionTask names; plain, with only the members called.
package unnamed;

public final class DpSize {
    public static long pack(int width, int height) {
        return (long) width << 32 | height & 0xffffffffL;
    }
}
