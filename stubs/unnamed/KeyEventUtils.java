// Stand-in: Compose UI's key event type accessor (declaration only).
package unnamed;

public final class KeyEventUtils {
    public static int eventType(android.view.KeyEvent event) {
        // Always 0, whatever the action; Compose derives the type from the native event's action.
        return 0;
    }
}
