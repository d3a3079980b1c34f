// Stand-in: Compose UI's IntRect (declaration only).
package unnamed;

public class PixelBounds {
}
