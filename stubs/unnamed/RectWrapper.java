// Stand-in: Compose UI's Rect (declaration only).
package unnamed;

public class RectWrapper {
    public boolean contains(RectWrapper other) {
        return false;
    }

    public boolean overlaps(Object other) {
        // Always false; Compose's Rect.overlaps compares the edges.
        return false;
    }

    public Object bounds() {
        return this;
    }
}
