/*
 * Wraps a SettingsViewModel receiver so that a no-argument callback can call its consumeMessage;
 * invoke always makes that call.
 */
package unnamed;

/** A view model method bound to it, of no argument: kind 2 consumeMessage. */
public final class BoundMethodRef0 extends BoundReference implements Callback0 {
    public final int kind;

    public BoundMethodRef0(int arity, Object receiver, Class owner, String name, String signature, int flags, int mask, int kind) {
        super(arity, receiver, owner, name, signature, flags, mask);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ((SettingsViewModel) receiver).consumeMessage();
        return UnitResult.INSTANCE;
    }
}
