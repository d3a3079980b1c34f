// Stand-in: Compose UI's LayoutNode, as a node chain walk sees it (declaration only).
package unnamed;

public class LayoutTreeNode {
    public ChainList chain;

    public LayoutTreeNode parentNode() {
        // Always null here; Compose's LayoutNode gives its parent.
        return null;
    }
}
