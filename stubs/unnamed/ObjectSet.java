// Stand-in: androidx.collection's ScatterSet (declaration only).
package unnamed;

public class ObjectSet {
    public Object[] elements = new Object[0];
    public long[] metadata = new long[0];
}
