// Stand-in: Kotlin's IntRange as `until` makes it (end exclusive).
package unnamed;

import java.util.Iterator;

public final class IndexRange implements Iterable<Integer> {
    private final int from;
    private final int to;
    /** The last value, as Kotlin's IntProgression.last. */
    public final int last;

    public IndexRange(int from, int to) {
        this.from = from;
        this.to = to;
        this.last = to - 1;
    }

    /** Kotlin's first..last with step 1 (end inclusive). */
    public IndexRange(int first, int last, int step) {
        // The step is ignored: iteration always goes by 1, unlike Kotlin's progressions.
        this(first, last + 1);
    }

    @Override
    public Iterator<Integer> iterator() {
        return new IndexRangeIterator(from, to);
    }
}
