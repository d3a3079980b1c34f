package unnamed;

/** A view model method bound to it, of 0 argument(s). Declaration; the settings page fills it. */
public final class BoundMethodRef0 extends BoundReference implements Callback0 {
    public final int kind;

    public BoundMethodRef0(int arity, Object receiver, Class owner, String name, String signature, int flags, int mask, int kind) {
        super(arity, receiver, owner, name, signature, flags, mask);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return UnitResult.INSTANCE;
    }
}
