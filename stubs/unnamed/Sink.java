// Stand-in: androidx.collection's MutableScatterSet (declaration only).
package unnamed;

public class Sink {
    public Object[] elements = new Object[0];
    public long[] metadata = new long[0];

    public boolean put(Object element) {
        return false;
    }

    public boolean add(Object element) {
        // Always false; androidx.collection's add returns true when the element was new.
        return false;
    }
}
