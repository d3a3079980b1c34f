// Stand-in: Compose foundation's scrollable node, with its scrolling logic (declaration only).
package unnamed;

public class ScrollNode {
    public ScrollLogic scrollLogic;
}
