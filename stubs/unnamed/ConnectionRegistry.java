// Stand-in: Compose UI's registry of live input connections (declaration only).
package unnamed;

public class ConnectionRegistry {
    public final Object lock = new Object();
    public boolean closed;
    public final Entries entries = new Entries();

    public static final class Entries {
        public Object[] content = new Object[0];
        public int size;

        public void clear() {
            size = 0;
        }
    }
}
