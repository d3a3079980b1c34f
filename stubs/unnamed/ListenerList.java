// Stand-in: a locked listener list of Compose runtime (declaration only).
package unnamed;

public class ListenerList {
    public final Object lock = new Object();
    public final java.util.ArrayList<Object> items = new java.util.ArrayList<>();
}
