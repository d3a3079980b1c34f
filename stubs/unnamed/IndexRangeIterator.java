// Stand-in: Kotlin's IntIterator over an IndexRange.
package unnamed;

public final class IndexRangeIterator extends kotlin.collections.IntIterator {
    private int next;
    private final int to;

    public IndexRangeIterator(int from, int to) {
        this.next = from;
        this.to = to;
    }

    @Override
    public boolean hasNext() {
        return next < to;
    }

    @Override
    public int nextInt() {
        // Past the end this keeps counting, where Kotlin's iterator throws NoSuchElementException.
        return next++;
    }
}
