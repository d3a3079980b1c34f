// Stand-in: the suspend function a ResumeContinuation re-enters (declaration only).
package unnamed;

public final class Coroutines {
    public static Object resume(Object receiver, Object argument, Continuation completion) {
        return null;
    }
}
