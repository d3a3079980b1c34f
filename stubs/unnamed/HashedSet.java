// Stand-in: androidx.collection's MutableScatterSet: elements and their metadata groups (declaration only).
package unnamed;

public class HashedSet {
    public Object[] elements = new Object[0];
    public long[] metadata = new long[0];

    public boolean contains(Object element) {
        return false;
    }

    public boolean remove(Object element) {
        return false;
    }

    public void clear() {
    }
}
