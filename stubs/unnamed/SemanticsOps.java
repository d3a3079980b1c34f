// Stand-in: Compose UI's invalidateSemantics (declaration only).
package unnamed;

public final class SemanticsOps {
    public static void invalidate(Node node) {
    }
}
