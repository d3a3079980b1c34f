// Stand-in: Kotlin standard library helpers under another name; see StdlibSupport.
package unnamed;

public final class ResultUtils extends StdlibSupport {
    /** Compose's updateChangedFlags: the flags as given. */
    public static int tokenOf(int flags) {
        // Compose's version rewrites some bits; here none change.
        return flags;
    }
}
