// Stand-in: AndroidX LifecycleEventObserver.
package unnamed;

public interface EventObserver {
    void onEvent(LifecycleHost owner, LifecycleEvent event);
}
