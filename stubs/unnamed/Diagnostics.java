// Stand-in: Compose's internal warning log (declaration only).
package unnamed;

public final class Diagnostics {
    public static void warn(String message) {
    }
}
