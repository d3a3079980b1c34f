// Stand-in: Kotlin standard library helpers under another name; see StdlibSupport.
package unnamed;

public final class CoreUtils extends StdlibSupport {
    /** Compose foundation's RectangleShape (declaration only). */
    public static final Object DEFAULT_SHAPE = new Object();
}
