package unnamed;

/** Compose runtime's effects and rememberCoroutineScope, and animation's Animatable, which only library code calls: declarations. */
public final class UiKit {
    public static void launchEffect(SuspendBlock block, Composer composer, Object key) {
    }

    public static TaskScope coroutineScope(Composer composer) {
        return TaskScopes.create(EmptyContext.INSTANCE);
    }

    public static void disposableEffect(Object key, Callback1 effect, Composer composer) {
    }

    /** Compose animation's Animatable(value) (declaration only). */
    public static Object animatable(float value) { return null; }
}
