// Stand-in: Compose foundation's SnapPosition (declaration only).
package unnamed;

public class SnapAnchor {
}
