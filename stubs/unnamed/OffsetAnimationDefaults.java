// Stand-in: Compose animation's Offset converter and visibility threshold (declaration only).
package unnamed;

public final class OffsetAnimationDefaults {
    public static final OffsetConverter CONVERTER = new OffsetConverter();
    /**
     * Zero here, while Compose's Offset visibility threshold is half a pixel on each axis.
     */
    public static final long VISIBILITY_THRESHOLD = 0L;
}
