// Stand-in: Compose UI's DelegatingNode (declaration only).
package unnamed;

public class ChainNode extends Node {
}
