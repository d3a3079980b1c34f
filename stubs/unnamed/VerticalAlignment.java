// Stand-in: Compose UI's Alignment.Vertical (declaration only).
package unnamed;

public class VerticalAlignment {
}
