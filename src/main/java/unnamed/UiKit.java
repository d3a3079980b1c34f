package unnamed;

/** Cards under the name the settings rows use. */
public final class UiKit extends Cards {
    // Compose runtime's effects and rememberCoroutineScope, which only library fragments call: declarations.
    public static void launchEffect(SuspendBlock block, Composer composer, Object key) {
    }

    public static TaskScope coroutineScope(Composer composer) {
        return TaskScopes.create(EmptyContext.INSTANCE);
    }

    public static void disposableEffect(Object key, Callback1 effect, Composer composer) {
    }

    public static void settingRow(Object modifier, String title, Object icon, String subtitle, Object badge, Object trailing, Object leading, Object onClick, boolean selected, Composer composer, int changed, int mask) { card(modifier, title, icon, subtitle, badge, trailing, leading, onClick, selected, composer, changed, mask); }

    /** Compose animation's Animatable(value) (declaration only). */
    public static Object animatable(float value) { return null; }
}
