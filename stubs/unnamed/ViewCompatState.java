// Stand-in: AndroidX core's ViewCompat static state (declaration only).
package unnamed;

public final class ViewCompatState {
    public static int level;
}
