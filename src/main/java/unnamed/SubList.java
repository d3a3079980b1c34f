/*
 * Presents the half-open range fromIndex to toIndex of a backing list as a list of its own,
 * turning each view index into a backing position by adding fromIndex and forwarding reads and
 * writes to the backing list. Inserts and removals made through the view move toIndex, so size
 * stays toIndex minus fromIndex; changes made directly to the backing list do not update it. The
 * variant picks which guard class checks indices and which code goes to SubListIterator and nested
 * views; apart from that and the early null checks in variant 0, both branches do the same work. A
 * nested view uses this view as its backing list, so its edits pass through each level.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class SubList implements List, MutableListMarker {
    /**
     * Zero selects IndexGuard checks and code 0 for iterators and nested views; any other value
     * selects VectorIndexGuard and code 1.
     */
    public final int variant;
    public final List list;
    public final int fromIndex;
    /**
     * Exclusive end of the range in backing-list positions; it is the only mutable field and must
     * stay at or above fromIndex for size to be meaningful.
     */
    public int toIndex;

    /**
     * No bounds are checked here; subList calls checkRange on the parent view before building one.
     */
    public SubList(List list, int fromIndex, int toIndex, int variant) {
        this.variant = variant;
        this.list = list;
        this.fromIndex = fromIndex;
        this.toIndex = toIndex;
    }

    @Override
    public final void add(int index, Object element) {
        int kind = this.variant;
        int i = this.fromIndex;
        List list = this.list;
        // The view index is shifted into the backing list, e.g. fromIndex 2 and index 1 insert at
        // backing position 3; toIndex grows only after the add returns, so a throwing add leaves
        // it unchanged.
        switch (kind) {
            case 0:
                list.add(index + i, element);
                this.toIndex++;
                return;
            default:
                list.add(index + i, element);
                this.toIndex++;
                return;
        }
    }

    @Override
    public final boolean addAll(int index, Collection elements) {
        int kind = this.variant;
        boolean z = false;
        int i = this.fromIndex;
        List list = this.list;
        switch (kind) {
            case 0: {
                // Calling getClass throws NullPointerException for a null collection before the
                // backing list is touched.
                elements.getClass();
                list.addAll(index + i, elements);
                int j = this.toIndex;
                // toIndex grows by the collection's size, and the result is true exactly when that
                // size is positive, regardless of what the backing addAll returned.
                this.toIndex = elements.size() + j;
                if (elements.size() > 0) {
                    z = true;
                }
                return z;
            }
            default: {
                list.addAll(index + i, elements);
                int size = elements.size();
                this.toIndex += size;
                if (size > 0) {
                    z = true;
                }
                return z;
            }
        }
    }

    @Override
    public final void clear() {
        int kind = this.variant;
        List list = this.list;
        int i = this.fromIndex;
        switch (kind) {
            case 0: {
                // Removes from the last position down to fromIndex so positions still to be
                // removed never shift, e.g. fromIndex 2 and toIndex 5 remove backing positions 4,
                // 3, 2; an empty range skips the loop.
                int j = this.toIndex - 1;
                if (i <= j) {
                    while (true) {
                        list.remove(j);
                        if (j == i) {
                            break;
                        } else {
                            j--;
                        }
                    }
                }
                this.toIndex = i;
                return;
            }
            default: {
                int j = this.toIndex - 1;
                if (i <= j) {
                    while (true) {
                        list.remove(j);
                        if (j == i) {
                            break;
                        } else {
                            j--;
                        }
                    }
                }
                this.toIndex = i;
                return;
            }
        }
    }

    @Override
    public final boolean contains(Object element) {
        int kind = this.variant;
        boolean z = false;
        List list = this.list;
        int i = this.fromIndex;
        switch (kind) {
            case 0: {
                int j = this.toIndex;
                // Scans backing positions fromIndex to toIndex minus one, comparing with
                // CoreUtils.areEqual and stopping at the first match.
                for (int k = i; k < j; k++) {
                    if (CoreUtils.areEqual(list.get(k), element)) {
                        z = true;
                        break;
                    }
                }
                return z;
            }
            default: {
                int j = this.toIndex;
                for (int k = i; k < j; k++) {
                    if (CoreUtils.areEqual(list.get(k), element)) {
                        z = true;
                        break;
                    }
                }
                return z;
            }
        }
    }

    @Override
    public final boolean containsAll(Collection elements) {
        int kind = this.variant;
        boolean z = true;
        switch (kind) {
            case 0: {
                elements.getClass();
                // Each element is tested with this view's contains, so the cost is at worst the
                // product of both sizes; the scan stops at the first element not found, and an
                // empty collection yields true.
                Iterator it = elements.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    } else if (!contains(it.next())) {
                        z = false;
                        break;
                    }
                }
                return z;
            }
            default: {
                Iterator it = elements.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    } else if (!contains(it.next())) {
                        z = false;
                        break;
                    }
                }
                return z;
            }
        }
    }

    @Override
    public final Object get(int index) {
        int kind = this.variant;
        int i = this.fromIndex;
        List list = this.list;
        switch (kind) {
            case 0:
                // The guard is handed this view rather than the backing list, and only after it
                // passes is fromIndex added to reach the backing position.
                IndexGuard.checkIndex(index, this);
                return list.get(index + i);
            default:
                VectorIndexGuard.checkIndex(index, this);
                return list.get(index + i);
        }
    }

    @Override
    public final int indexOf(Object element) {
        int kind = this.variant;
        int index = -1;
        List list = this.list;
        int from = this.fromIndex;
        switch (kind) {
            case 0: {
                int j = this.toIndex;
                for (int k = from; k < j; k++) {
                    if (CoreUtils.areEqual(list.get(k), element)) {
                        // Converts the backing position back to a view index, e.g. fromIndex 3 and
                        // a match at backing position 5 give 2; -1 remains when nothing matches or
                        // the range is empty.
                        index = k - from;
                        break;
                    }
                }
                return index;
            }
            default: {
                int j = this.toIndex;
                for (int k = from; k < j; k++) {
                    if (CoreUtils.areEqual(list.get(k), element)) {
                        index = k - from;
                        break;
                    }
                }
                return index;
            }
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (this.variant) {
            case 0:
                return this.toIndex == this.fromIndex;
            default:
                return this.toIndex == this.fromIndex;
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.variant) {
            case 0:
                // Iteration starts at view position 0; the last argument carries the variant as 0
                // or 1.
                return new SubListIterator(this, 0, 0);
            default:
                return new SubListIterator(this, 0, 1);
        }
    }

    @Override
    public final int lastIndexOf(Object element) {
        int kind = this.variant;
        List list = this.list;
        int from = this.fromIndex;
        int notFound = -1;
        switch (kind) {
            case 0: {
                // Walks backward from the last backing position in range and returns at fromIndex
                // if nothing matched, so the result is the highest matching view index; an empty
                // range returns -1 without reading the list.
                int j = this.toIndex - 1;
                if (from <= j) {
                    while (!CoreUtils.areEqual(list.get(j), element)) {
                        if (j == from) {
                            return notFound;
                        }
                        j--;
                    }
                    return j - from;
                }
                return notFound;
            }
            default: {
                int j = this.toIndex - 1;
                if (from <= j) {
                    while (!CoreUtils.areEqual(list.get(j), element)) {
                        if (j == from) {
                            return notFound;
                        }
                        j--;
                    }
                    return j - from;
                }
                return notFound;
            }
        }
    }

    @Override
    public final ListIterator listIterator() {
        switch (this.variant) {
            case 0:
                return new SubListIterator(this, 0, 0);
            default:
                return new SubListIterator(this, 0, 1);
        }
    }

    @Override
    public final boolean remove(Object element) {
        int kind = this.variant;
        boolean z = false;
        int i = this.fromIndex;
        List list = this.list;
        switch (kind) {
            case 0: {
                int j = this.toIndex;
                for (int k = i; k < j; k++) {
                    if (CoreUtils.areEqual(list.get(k), element)) {
                        // Only the first match is removed; the loop exits at once because the
                        // removal shifts later elements down and the bound j is no longer current.
                        list.remove(k);
                        this.toIndex--;
                        z = true;
                        break;
                    }
                }
                return z;
            }
            default: {
                int j = this.toIndex;
                for (int k = i; k < j; k++) {
                    if (CoreUtils.areEqual(list.get(k), element)) {
                        list.remove(k);
                        this.toIndex--;
                        z = true;
                        break;
                    }
                }
                return z;
            }
        }
    }

    @Override
    public final boolean removeAll(Collection elements) {
        int kind = this.variant;
        boolean z = false;
        switch (kind) {
            case 0: {
                elements.getClass();
                int j = this.toIndex;
                Iterator iterator = elements.iterator();
                while (iterator.hasNext()) {
                    // Each call removes at most one occurrence, so a value appearing twice in the
                    // range loses one copy per time it appears in the argument, e.g. view [a, a,
                    // b] with argument [a] becomes [a, b].
                    remove(iterator.next());
                }
                // Comparing toIndex before and after makes the result true exactly when something
                // was removed.
                if (j != this.toIndex) {
                    z = true;
                }
                return z;
            }
            default: {
                int j = this.toIndex;
                Iterator iterator2 = elements.iterator();
                while (iterator2.hasNext()) {
                    remove(iterator2.next());
                }
                if (j != this.toIndex) {
                    z = true;
                }
                return z;
            }
        }
    }

    @Override
    public final boolean retainAll(Collection elements) {
        int kind = this.variant;
        boolean z = false;
        int i = this.fromIndex;
        List list = this.list;
        switch (kind) {
            case 0: {
                elements.getClass();
                int j = this.toIndex;
                // Walks backward so a removal never shifts positions not yet checked; membership
                // uses the argument's own contains. For example [a, b, c] retaining {b} removes c,
                // keeps b, removes a and returns true.
                int k = j - 1;
                if (i <= k) {
                    while (true) {
                        if (!elements.contains(list.get(k))) {
                            list.remove(k);
                            this.toIndex--;
                        }
                        if (k == i) {
                            break;
                        } else {
                            k--;
                        }
                    }
                }
                if (j != this.toIndex) {
                    z = true;
                }
                return z;
            }
            default: {
                int j = this.toIndex;
                int k = j - 1;
                if (i <= k) {
                    while (true) {
                        if (!elements.contains(list.get(k))) {
                            list.remove(k);
                            this.toIndex--;
                        }
                        if (k == i) {
                            break;
                        } else {
                            k--;
                        }
                    }
                }
                if (j != this.toIndex) {
                    z = true;
                }
                return z;
            }
        }
    }

    @Override
    public final Object set(int index, Object element) {
        int kind = this.variant;
        int i = this.fromIndex;
        List list = this.list;
        switch (kind) {
            case 0:
                // Replacing leaves the range length unchanged, so toIndex is not touched; the
                // backing list's previous element is returned.
                IndexGuard.checkIndex(index, this);
                return list.set(index + i, element);
            default:
                VectorIndexGuard.checkIndex(index, this);
                return list.set(index + i, element);
        }
    }

    @Override
    public final int size() {
        switch (this.variant) {
            case 0:
                return this.toIndex - this.fromIndex;
            default:
                return this.toIndex - this.fromIndex;
        }
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        switch (this.variant) {
            case 0:
                // The range is checked against this view, and the nested view's backing list is
                // this view, so a nested fromIndex 1 under this view's fromIndex 2 reaches backing
                // position 3, and inserts through it also raise this view's toIndex.
                IndexGuard.checkRange(this, fromIndex, toIndex);
                return new SubList(this, fromIndex, toIndex, 0);
            default:
                VectorIndexGuard.checkRange(this, fromIndex, toIndex);
                return new SubList(this, fromIndex, toIndex, 1);
        }
    }

    @Override
    public final Object[] toArray(Object[] destination) {
        switch (this.variant) {
            case 0:
                // Only variant 0 rejects a null destination here, before handing off to
                // CoreUtils.toTypedArray.
                destination.getClass();
                return CoreUtils.toTypedArray(this, destination);
            default:
                return CoreUtils.toTypedArray(this, destination);
        }
    }

    @Override
    public final Object[] toArray() {
        switch (this.variant) {
            case 0:
                return CoreUtils.toArray(this);
            default:
                return CoreUtils.toArray(this);
        }
    }

    @Override
    public final ListIterator listIterator(int index) {
        switch (this.variant) {
            case 0:
                // No check of index is made here.
                return new SubListIterator(this, index, 0);
            default:
                return new SubListIterator(this, index, 1);
        }
    }

    @Override
    public final boolean add(Object element) {
        int kind = this.variant;
        List list = this.list;
        switch (kind) {
            case 0: {
                int i = this.toIndex;
                // Appends at backing position toIndex, which places the element after the range
                // and before any backing elements that follow it; the result is always true.
                this.toIndex = i + 1;
                list.add(i, element);
                return true;
            }
            default: {
                int i = this.toIndex;
                this.toIndex = i + 1;
                list.add(i, element);
                return true;
            }
        }
    }

    @Override
    public final boolean addAll(Collection elements) {
        int kind = this.variant;
        boolean z = false;
        List list = this.list;
        switch (kind) {
            case 0: {
                elements.getClass();
                // Inserts at the old toIndex, after the range and before any later backing
                // elements, then widens the range by the collection's size.
                list.addAll(this.toIndex, elements);
                int i = this.toIndex;
                this.toIndex = elements.size() + i;
                if (elements.size() > 0) {
                    z = true;
                }
                return z;
            }
            default: {
                list.addAll(this.toIndex, elements);
                int size = elements.size();
                this.toIndex += size;
                if (size > 0) {
                    z = true;
                }
                return z;
            }
        }
    }

    @Override
    public final Object remove(int index) {
        int kind = this.variant;
        int i = this.fromIndex;
        List list = this.list;
        switch (kind) {
            case 0: {
                // Checked against the view, removed at the shifted backing position, and only then
                // is toIndex lowered by one.
                IndexGuard.checkIndex(index, this);
                Object o = list.remove(index + i);
                this.toIndex--;
                return o;
            }
            default: {
                VectorIndexGuard.checkIndex(index, this);
                Object o2 = list.remove(index + i);
                this.toIndex--;
                return o2;
            }
        }
    }
}
