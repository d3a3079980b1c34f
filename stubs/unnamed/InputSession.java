// Stand-in: Compose UI's platform text input session (declaration only).
package unnamed;

public class InputSession {
    public final State state = new State();

    public static final class State {
        public final java.util.concurrent.atomic.AtomicReference<Object> current = new java.util.concurrent.atomic.AtomicReference<>();
        public final java.util.concurrent.atomic.LongAdder pending = new java.util.concurrent.atomic.LongAdder();
    }
}
