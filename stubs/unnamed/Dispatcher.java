// Stand-in: kotlinx-coroutines' LimitedDispatcher, its queue and worker count (declaration only).
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class Dispatcher {
    public static final AtomicIntegerFieldUpdater<Dispatcher> runningWorkers =
            AtomicIntegerFieldUpdater.newUpdater(Dispatcher.class, "workers");
    public volatile int workers;
    public Object pool;
    public final Object lock = new Object();

    public Runnable poll() { return null; }
}
