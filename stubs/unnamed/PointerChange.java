// Stand-in: Compose's PointerInputChange (declaration only).
package unnamed;

public class PointerChange {
    public long uptime;
    public long id;
    public boolean pressed;

    /**
     * Always false here; Compose's PointerInputChange reports whether it was consumed.
     */
    public boolean isConsumed() { return false; }
}
