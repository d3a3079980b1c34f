// Stand-in: Compose's noLocalProvidedFor (declaration only).
package unnamed;

public final class LocalErrors {
    /**
     * Returns quietly here; Compose's noLocalProvidedFor always throws an IllegalStateException.
     */
    public static void noValueProvided(String name) {
    }
}
