// Stand-in: a snapshot state flow subscription of Compose runtime (declaration only).
package unnamed;

public class Subscription {
    public final Object lock = new Object();
    public Sink trackedSet;
    public Object tracked;
    public ProducerScope channel;
}
