// Stand-in: the list iterator over a sub-list view (declaration only).
package unnamed;

import java.util.ListIterator;

public final class SubListIterator implements ListIterator {
    public SubListIterator(SubList list, int index, int kind) {
    }

    public boolean hasNext() { return false; }
    public Object next() { return null; }
    public boolean hasPrevious() { return false; }
    public Object previous() { return null; }
    public int nextIndex() { return 0; }
    public int previousIndex() { return 0; }
    public void remove() { }
    public void set(Object element) { }
    public void add(Object element) { }
}
