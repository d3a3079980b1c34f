// Stand-in: Compose Material 3's Shapes (declaration only).
package unnamed;

public class ThemeShapes {
}
