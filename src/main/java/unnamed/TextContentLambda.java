package unnamed;

/** The settings banner's text content (kind 0, captured the text). Declaration; the settings page fills it. */
public final class TextContentLambda implements TriFunction {
    public final int kind;
    public Object captured;

    public TextContentLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return UnitResult.INSTANCE;
    }
}
