// Stand-in: AndroidX LifecycleOwner.
package unnamed;

public interface LifecycleHost {
}
