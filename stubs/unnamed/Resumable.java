// Stand-in: kotlinx.coroutines' CancellableContinuation (a Continuation resumed with a value; declaration only).
package unnamed;

public interface Resumable extends Continuation {
    void resume(Object value);
}
