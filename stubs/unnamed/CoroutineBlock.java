// Stand-in: the suspend lambda of an animated offset's effect (declaration only).
package unnamed;

public class CoroutineBlock implements SuspendBlock {
    public CoroutineBlock(ReadableState target, AnimatedValue animated, Object completion, int kind) {
    }
}
