/*
 * Supplies one shared handle that does nothing on dispose, refuses child cancellation by returning
 * false and reports no parent.
 */
package unnamed;

public final class NonDisposableHandle implements DisposableHandle, ChildHandle {
    /**
     * The class holds no state, so this single instance can be shared.
     */
    public static final NonDisposableHandle INSTANCE;

    static {
        NonDisposableHandle instance = new NonDisposableHandle();
        INSTANCE = instance;
    }

    @Override
    public final void dispose() {
    }

    @Override
    public final boolean childCancelled(Throwable cause) {
        return false;
    }

    @Override
    public final Job getParent() {
        return null;
    }

    @Override
    public final String toString() {
        return "NonDisposableHandle";
    }
}
