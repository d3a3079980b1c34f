package unnamed;

/**
 * Abstract, holding only a static constant, so it is never instantiated directly.
 */
public abstract class SourceDefaults {
    public static final SourceType DEFAULT_SOURCE = SourceType.DEFAULT;
}
