// Stand-in: the array-backed map that MapCollectionView views (declaration only).
package unnamed;

import java.util.Collection;

public class ArrayMap {
    public int length;
    public Object[] valuesArray;

    public int findKey(Object key) { return -1; }
    public boolean containsKey(Object key) { return false; }
    public boolean containsAllEntries(Collection entries) { return false; }
    public void clear() { }
    public boolean isEmpty() { return true; }
    public void checkMutable() { }
    public void removeEntryAt(int index) { }
}
