// Stand-in: Compose foundation's ScrollableState (declaration only).
package unnamed;

public interface ScrollLayout {
    Object dispatch(Priority priority, ScrollContinuation block, ScrollContinuation continuation);
}
