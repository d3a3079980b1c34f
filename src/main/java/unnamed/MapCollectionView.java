/*
 * Presents an `ArrayMap` as a set view: entries when `kind` is 0, keys for any other `kind`. Reads
 * are answered straight from the map. Adding always throws UnsupportedOperationException. Removal
 * methods call `checkMutable` first, then find the key's index and remove by index, so changes
 * through the view write through to the map.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * Entry view (kind 0) or key view (kind 1) over an {@link ArrayMap}.
 */
public final class MapCollectionView extends AbstractSetBase {

    /**
     * 0 gives the entry view, and any other value gives the key view.
     */
    public final int kind;
    public final ArrayMap map;

    public MapCollectionView(ArrayMap map, int kind) {
        this.kind = kind;
        this.map = map;
    }

    @Override
    public int elementCount() {

        // Both views report the map's length, since each entry has exactly one key.
        switch (kind) {
            case 0:
                return map.length;
            default:
                return map.length;
        }
    }

    @Override
    public boolean add(Object o) {
        switch (kind) {
            case 0:
                ((Map.Entry) o).getClass();
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public boolean addAll(Collection collection) {
        // A null collection fails before either branch throws.
        collection.getClass();
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public boolean contains(Object o) {
        switch (kind) {
            case 0:
                boolean bool = false;
                // A non-entry argument yields false. An entry matches only when its key is present
                // and the stored value equals its value. For example, with k mapped to 1, the
                // entry k=2 is not contained.
                if (o instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) o;
                    map.getClass();
                    int f = map.findKey(entry.getKey());

                    if (f >= 0) {
                        Object[] cArr = map.valuesArray;
                        cArr.getClass();
                        Object c = cArr[f];
                        bool = Support.areEqual(c, entry.getValue());
                    }
                }
                return bool;
            default:
                return map.containsKey(o);
        }
    }

    @Override
    public boolean containsAll(Collection collection) {
        switch (kind) {
            case 0:
                collection.getClass();
                // Entry checks are handed to the map in one call. The key view falls back to the
                // inherited element-by-element check.
                return map.containsAllEntries(collection);
            default:
                return super.containsAll(collection);
        }
    }

    @Override
    public void clear() {
        switch (kind) {
            case 0:
                map.clear();
                return;
            default:
                map.clear();
                return;
        }
    }

    @Override
    public boolean isEmpty() {
        switch (kind) {
            case 0:
                return map.isEmpty();
            default:
                return map.isEmpty();
        }
    }

    @Override
    public Iterator iterator() {

        switch (kind) {
            case 0:
                map.getClass();
                // The iterator's mode matches the view: 0 for entries, 1 for keys.
                return new MapIterator(map, 0);
            default:
                map.getClass();
                return new MapIterator(map, 1);
        }
    }

    @Override
    public final boolean remove(Object other) {
        switch (kind) {
            case 0: {
                if (other instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) other;
                    map.getClass();
                    // The mutability check runs before the lookup, so an immutable map throws even
                    // when nothing would be removed.
                    map.checkMutable();
                    int i = map.findKey(entry.getKey());
                    if (i < 0) {
                        return false;
                    }
                    Object[] cArr = map.valuesArray;
                    cArr.getClass();
                    // The key alone is not enough: the stored value must also equal the entry's
                    // value.
                    if (!Support.areEqual(cArr[i], entry.getValue())) {
                        return false;
                    }
                    map.removeEntryAt(i);
                    return true;
                }
                return false;
            }
            default: {
                // A missing key returns false without changing the map.
                map.checkMutable();
                int i = map.findKey(other);
                if (i < 0) {
                    return false;
                }
                map.removeEntryAt(i);
                return true;
            }
        }
    }

    @Override
    public final boolean removeAll(Collection collection) {
        collection.getClass();
        switch (kind) {
            case 0:
                map.checkMutable();
                // The mutability check runs before the inherited removal loop.
                return super.removeAll(collection);
            default:
                map.checkMutable();
                return super.removeAll(collection);
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        collection.getClass();
        switch (kind) {
            case 0:
                map.checkMutable();
                return super.retainAll(collection);
            default:
                map.checkMutable();
                return super.retainAll(collection);
        }
    }
}
