// Stand-in: Compose's composeImmediateRuntimeError (declaration only).
package unnamed;

public final class ComposeErrors {
    /**
     * Does nothing here; Compose's composeImmediateRuntimeError throws a ComposeRuntimeError.
     */
    public static void raise(String message) {
    }
}
