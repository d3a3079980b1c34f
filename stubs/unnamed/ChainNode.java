// Stand-in: Compose UI's Modifier.Node in a node chain (DelegatingNode; declaration only).
package unnamed;

public class ChainNode extends Node {
    public boolean attached;
    public ChainNode parent;
    public int kindSet;
    public int childKindSet;
}
