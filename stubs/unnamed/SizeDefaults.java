// Stand-in: a Compose defaults holder with a size (declaration only).
package unnamed;

public final class SizeDefaults {
    public static float size;
}
