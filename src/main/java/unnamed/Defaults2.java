package unnamed;

/**
 * Abstract, holding only a static constant, so it is never instantiated directly.
 */
public abstract class Defaults2 {
    public static final SourceType DEFAULT_SOURCE = SourceType.DEFAULT;
}
