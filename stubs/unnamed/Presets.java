// Stand-in: Compose Material preset values (declaration only).
package unnamed;

public class Presets {
    public static Presets localDefault;
    public static Presets themeDefault;
}
