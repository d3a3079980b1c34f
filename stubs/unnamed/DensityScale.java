// Stand-in: Compose UI's Density: dp to px (declaration only).
package unnamed;

public class DensityScale {
    public float toPx(float dp) {
        return dp;
    }
}
