package unnamed;

/**
 * Density extended with layout direction and a readiness flag.
 */
public interface LayoutScope extends Density {
    LayoutDirection getLayoutDirection();

    boolean isReady();
}
