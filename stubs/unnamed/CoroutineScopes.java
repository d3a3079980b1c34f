// Stand-in: kotlinx.coroutines' launch as the UI code names it (declaration only).
package unnamed;

public final class CoroutineScopes {
    public static Object launch(Object scope, Object context, Object block, int mask) {
        return null;
    }
}
