// Stand-in: Compose UI's PointerId formatter (declaration only).
package unnamed;

public final class PointerIds {
    public static String format(long id) {
        // Gives the bare number, where PointerId's own text is PointerId(value=…).
        return String.valueOf(id);
    }
}
