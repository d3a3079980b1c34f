// Stand-in: Compose UI's LayoutAwareModifierNode (declaration only).
package unnamed;

public interface LayoutAware {
    void setMeasuredBounds(MeasuredBounds bounds);
}
