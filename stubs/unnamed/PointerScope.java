// Stand-in: Compose's AwaitPointerEventScope, with its node's size (declaration only).
package unnamed;

public class PointerScope {
    public PointerScope node;
    public long boundsSize;

    public long extendedTouchPadding() { return 0L; }

    public Object awaitEvent(EventPass pass, Object completion) { return null; }
}
