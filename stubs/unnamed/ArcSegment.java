// Stand-in: Compose animation's ArcSpline.Arc (declaration only).
package unnamed;

public class ArcSegment {
    public ArcSegment(int mode) {
    }
}
