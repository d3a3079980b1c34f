// Stand-in: Compose foundation's scroll step lambda over a packed offset (declaration only).
package unnamed;

public final class ScrollStepLambda {
    public ScrollStepLambda(long offset, Object completion) {
    }
}
