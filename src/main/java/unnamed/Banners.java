package unnamed;

/** The settings page's message banner. Declaration; the settings page fills it. */
public final class Banners {
    public static void banner(Object modifier, float elevation, Object icon, Object color, Object action, Callback0 onDismiss, Object content, Composer composer, int changed) {
    }
}
