// Stand-in: AndroidX LifecycleRegistry: the owner's state, and the observers told of each event.
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ActivityLifecycle {
    public final LifecycleHost owner;
    public LifecycleState state = LifecycleState.INITIALIZED;
    public final CopyOnWriteArrayList<EventObserver> observers = new CopyOnWriteArrayList<>();

    public ActivityLifecycle(LifecycleHost owner, boolean enforceMainThread) {
        this.owner = owner;
    }

    public void addObserver(EventObserver observer) {
        // No catch-up here; LifecycleRegistry sends a newly added observer the events that bring
        // it up to the current state.
        observers.add(observer);
    }

    public void removeObserver(EventObserver observer) {
        observers.remove(observer);
    }

    /** Moves to the event's state and tells every observer. */
    public void handle(LifecycleEvent event) {
        state = event.target;
        for (EventObserver observer : observers) {
            observer.onEvent(owner, event);
        }
    }
}
