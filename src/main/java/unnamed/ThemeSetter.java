package unnamed;

/** An appearance row's click (kind 8: context, key). Declaration; the settings page fills it. */
public final class ThemeSetter implements NoArgFunction {
    public final int kind;
    public Object captured1;
    public Object captured2;

    public ThemeSetter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return UnitResult.INSTANCE;
    }
}
