// Stand-in: Compose foundation's PaddingValues (declaration only).
package unnamed;

public class EdgeInsets {
    public EdgeInsets(float start, float top, float end, float bottom) {
    }
}
