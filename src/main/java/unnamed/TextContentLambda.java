package unnamed;

/** The settings banner's text content (kind 0, captured the text). */
public final class TextContentLambda implements TriFunction {
    public final int kind;
    public Object captured;

    public TextContentLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        TitleText.show((String) captured, (Composer) composer);
        return UnitResult.INSTANCE;
    }
}
