// Stand-in: Compose UI's Modifier.Node in a node chain (declaration only).
package unnamed;

public class ChainNode {
    public boolean attached;
    public ChainNode parent;
    public int kindSet;
    public int childKindSet;
}
