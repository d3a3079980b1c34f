// Stand-in: Compose runtime's ComposeNodeLifecycleCallback (declaration only).
package unnamed;

public interface LifecycleAware {
}
