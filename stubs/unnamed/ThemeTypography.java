// Stand-in: Compose Material 3's Typography (declaration only).
package unnamed;

public class ThemeTypography {
}
