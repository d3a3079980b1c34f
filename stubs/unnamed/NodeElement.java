// Stand-in: Compose UI's ModifierNodeElement (declaration only).
package unnamed;

public abstract class NodeElement {
    public Node create() {
        return null;
    }

    public void update(Node node) {
    }

    public void update(ChainNode node) {
    }
}
