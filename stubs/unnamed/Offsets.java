// Stand-in: Compose UI's packed Offset formatter (declaration only).
package unnamed;

public final class Offsets {
    public static String format(long offset) {
        // Prints the raw packed long, not Compose's Offset(x, y) form.
        return String.valueOf(offset);
    }
}
