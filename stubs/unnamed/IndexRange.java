// Stand-in: Kotlin's IntRange as `until` makes it (end exclusive).
package unnamed;

import java.util.Iterator;

public final class IndexRange implements Iterable<Integer> {
    private final int from;
    private final int to;

    public IndexRange(int from, int to) {
        this.from = from;
        this.to = to;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new IndexRangeIterator(from, to);
    }
}
