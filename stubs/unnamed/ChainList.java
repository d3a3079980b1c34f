// Stand-in: Compose UI's NodeChain: its head and tail nodes (declaration only).
package unnamed;

public class ChainList {
    public ChainNode head;
    public ChainNode tail;
}
