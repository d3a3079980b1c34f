// Stand-in: Compose foundation's awaitAllPointersUp (declaration only).
package unnamed;

public final class PointerGestures {
    public static Object awaitAllUp(PointerScope scope, EventPass pass, Object completion) { return null; }
}
