// Stand-in: Compose foundation's ScrollingLogic (declaration only).
package unnamed;

public class ScrollLogic {
    public Object scroll(ScrollPriority priority, Object block, Object completion) { return null; }

    public Object applyDelta(long offset, boolean flag, Object completion) { return null; }
}
