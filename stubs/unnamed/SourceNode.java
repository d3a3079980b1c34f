// Stand-in: a Compose UI node that delegates to a callback node (declaration only).
package unnamed;

public class SourceNode extends ChainNode {
    public ElementSource source;

    public void addDelegate(Node delegate) {
    }
}
