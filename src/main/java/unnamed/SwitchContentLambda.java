package unnamed;

/** A row's trailing content, by kind: 3 the switch of the captured enabled state. */
public final class SwitchContentLambda implements TriFunction {
    public final int kind;
    public Object captured;

    public SwitchContentLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        MutableState enabled = (MutableState) captured;
        Toggles.toggle((Boolean) enabled.getValue(), value -> {
            enabled.setValue(value);
            return UnitResult.INSTANCE;
        }, null, null, false, (Composer) composer, 0);
        return UnitResult.INSTANCE;
    }
}
