// Stand-in: Material's theme composition local.
package unnamed;

public final class LocalTheme {
    public static final ResourceKey INSTANCE = new ResourceKey(new ThemeValues());
}
