// Stand-in: kotlinx.coroutines' ChildHandle (declaration only).
package unnamed;

public interface ChildHandle {
    boolean childCancelled(Throwable cause);

    Job getParent();
}
