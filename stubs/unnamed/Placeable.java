// Stand-in: Compose UI's Placeable (declaration only).
package unnamed;

public class Placeable {
}
