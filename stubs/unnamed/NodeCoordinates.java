// Stand-in: Compose UI's LayoutCoordinates (declaration only).
package unnamed;

public class NodeCoordinates {
}
