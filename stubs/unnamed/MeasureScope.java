// Stand-in: Compose UI's MeasureScope (declaration only).
package unnamed;

public interface MeasureScope extends LayoutScope {
}
