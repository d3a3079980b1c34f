// Stand-in: a Compose foundation scrollable node (declaration only).
package unnamed;

public class ScrollNode {
}
