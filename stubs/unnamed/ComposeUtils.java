// Stand-in: Compose's parent composition context lookup; plain (the view's own composer suffices).
package unnamed;

public final class ComposeUtils {
    public static Object createCompositionContext(Object parent) {
        return parent;
    }
}
