// Stand-in: Compose runtime's remember observer dispatch (declaration only).
package unnamed;

public class Emitter {
    public Sink enteredSet;
    public final Tracker tracker = new Tracker();

    public void release(LifecycleAware item) {
    }

    public static final class Tracker {
        public void record(Enterable item) {
        }
    }
}
