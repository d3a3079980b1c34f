// Stand-in: Compose foundation's SnapPosition companion (declaration only).
package unnamed;

public final class SnapAnchors {
    public static final SnapAnchor DEFAULT = new SnapAnchor();
}
