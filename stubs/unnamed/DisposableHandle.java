// Stand-in: kotlinx-coroutines' DisposableHandle (declaration only).
package unnamed;

public interface DisposableHandle {
    void dispose();
}
