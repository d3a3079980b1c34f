// Stand-in: the entry / key iterator over an ArrayMap (declaration only).
package unnamed;

import java.util.Iterator;

public final class MapIterator implements Iterator {
    public MapIterator(ArrayMap map, int kind) {
    }

    /**
     * Always empty, whatever the map holds; a real map iterator walks its entries.
     */
    public boolean hasNext() { return false; }
    public Object next() { return null; }
}
