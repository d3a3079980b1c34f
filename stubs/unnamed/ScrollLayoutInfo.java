// Stand-in: Compose foundation's lazy list layout info (declaration only).
package unnamed;

public class ScrollLayoutInfo {
    public Orientation orientation;
    public int start;
    public int end;

    public long packed() {
        return 0L;
    }
}
