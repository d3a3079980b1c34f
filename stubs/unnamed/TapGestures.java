// Stand-in: Compose foundation's awaitFirstDown (declaration only).
package unnamed;

public final class TapGestures {
    public static Object awaitFirstDown(PointerScope scope, Object completion, int mask) { return null; }
}
