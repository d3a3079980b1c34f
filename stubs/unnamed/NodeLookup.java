// Stand-in: Compose UI's requireLayoutNode (declaration only).
package unnamed;

public final class NodeLookup {
    public static LayoutTreeNode layoutNodeOf(Object node) {
        // Always null here; Compose's requireLayoutNode never returns null and throws on a
        // detached node.
        return null;
    }
}
