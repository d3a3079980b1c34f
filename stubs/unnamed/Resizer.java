// Stand-in: a size adjuster of a layout modifier (declaration only).
package unnamed;

public class Resizer {
    public long adjust(long constraints, long size, Direction direction) {
        return size;
    }
}
