/*
 * A resumable frame: invokeSuspend stores the resumed result, marks state, and re-enters
 * SuspendingOps.run with itself as the frame.
 */
package unnamed;

public final class PendingCallContinuation extends SuspendFrame {
    public CallReceiver receiver;
    public Object result;
    public int state;

    public PendingCallContinuation(Resumable resumable) {
        super(resumable);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks a call resumed after suspension
        this.state |= Integer.MIN_VALUE;
        return SuspendingOps.run(null, null, this);
    }
}
