// Stand-in: Compose runtime's broadcast frame clock (declaration only).
package unnamed;

public class FrameClock {
    public final Object lock = new Object();
    public final java.util.ArrayList<Object> awaiters = new java.util.ArrayList<>();
}
