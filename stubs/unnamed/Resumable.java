// Stand-in: kotlinx.coroutines' CancellableContinuation, resumed with a value (declaration only).
package unnamed;

public interface Resumable {
    void resume(Object value);
}
