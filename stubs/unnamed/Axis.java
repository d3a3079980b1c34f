// Stand-in: Compose foundation's Orientation.
package unnamed;

public enum Axis {
    Vertical, Horizontal
}
