// Stand-in: dimensions of a bar preview, in dp (declaration only).
package unnamed;

public final class Dimens {
    public static final float BAR_PADDING = 8f;
    public static final float BAR_HEIGHT = 56f;
}
