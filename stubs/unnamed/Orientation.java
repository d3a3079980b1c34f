// Stand-in: Compose foundation's Orientation (declaration only).
package unnamed;

public enum Orientation {
    /**
     * Only Vertical; Compose's Orientation also has Horizontal.
     */
    Vertical
}
