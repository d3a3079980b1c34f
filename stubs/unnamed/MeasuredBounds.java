// Stand-in: Compose UI's measured layout coordinates (declaration only).
package unnamed;

public class MeasuredBounds {
}
