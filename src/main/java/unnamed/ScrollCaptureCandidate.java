/*
 * A mutable holder pairing a scroll node with its depth, viewport bounds in the window and
 * coordinates; toString prints all four.
 */
package unnamed;

public final class ScrollCaptureCandidate {
    public PixelBounds viewportBoundsInWindow;
    public NodeCoordinates coordinates;
    public ScrollNode node;
    public int depth;

    @Override
    public final String toString() {
        return "ScrollCaptureCandidate(node=" + this.node + ", depth=" + this.depth + ", viewportBoundsInWindow=" + this.viewportBoundsInWindow + ", coordinates=" + this.coordinates + ')';
    }
}
