// Stand-in: kotlinx.coroutines' ChildHandle (declaration only).
package unnamed;

public interface ChildHandle {
    Job getParent();
}
