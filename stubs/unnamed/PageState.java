// Stand-in: Compose foundation's PagerState (declaration only).
package unnamed;

public class PageState {
    public DensityScale density;

    public LayoutInfo layoutInfo() {
        return new LayoutInfo();
    }

    public float pageExtent() {
        return 0f;
    }

    public static final class LayoutInfo {
        public Axis orientation = Axis.Horizontal;
        public int pageSize;
    }
}
