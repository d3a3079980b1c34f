package unnamed;

/** The appearance in force under the name the appearance rows use. */
public final class ThemeSettings {
    public static final AppearanceState themeMode = AppearanceStore.state;
}
