// Stand-in: the suspend function a PendingCallContinuation re-enters (declaration only).
package unnamed;

public final class SuspendingOps {
    public static Object run(Object receiver, Object argument, Continuation completion) {
        return null;
    }
}
