// Stand-in: Compose UI's Placeable.PlacementScope (declaration only).
package unnamed;

public class PlacementScope {
}
