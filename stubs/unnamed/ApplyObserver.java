// Stand-in: Compose UI's snapshot apply observer (declaration only).
package unnamed;

public class ApplyObserver {
    public final java.util.concurrent.atomic.AtomicReference<Object> pending = new java.util.concurrent.atomic.AtomicReference<>();
    public TaskQueue queue;

    public boolean markScheduled() {
        return false;
    }
}
