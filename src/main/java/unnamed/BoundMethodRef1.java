/*
 * Adapts a one-argument callback to one of two SettingsViewModel setters, chosen by kind, and
 * passes the argument on as a Boolean.
 */
package unnamed;

/** A view model method bound to it, of one argument: kind 3 setBlockNotifications, 4 setBlockNonStandardPopups. */
public final class BoundMethodRef1 extends BoundReference implements Callback1 {
    public final int kind;

    public BoundMethodRef1(int arity, Object receiver, Class owner, String name, String signature, int flags, int mask, int kind) {
        super(arity, receiver, owner, name, signature, flags, mask);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // Kind 3 sets notifications; every other kind, not only 4, goes to the popup setter. A
        // non-Boolean argument throws on the cast.
        if (kind == 3) {
            ((SettingsViewModel) receiver).setBlockNotifications((Boolean) value);
        } else {
            ((SettingsViewModel) receiver).setBlockNonStandardPopups((Boolean) value);
        }
        return UnitResult.INSTANCE;
    }
}
