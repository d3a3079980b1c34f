// Stand-in: Compose UI's ModifierNodeElement and ComposedModifier's factory (declaration only).
package unnamed;

public abstract class NodeElement implements VisitableElement {
    public TriFunction kind;

    public Node create() {
        // Gives null here; Compose's ModifierNodeElement requires create to return a new node.
        return null;
    }

    public void update(Node node) {
    }

    public void update(ChainNode node) {
    }
}
