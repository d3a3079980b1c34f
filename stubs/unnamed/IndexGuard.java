// Stand-in: Kotlin AbstractList's index checks (checkElementIndex, checkRangeIndexes). VectorIndexGuard is this under another name.
package unnamed;

import java.util.List;
import java.util.Objects;

public class IndexGuard {
    public static void checkIndex(int index, List list) {
        Objects.checkIndex(index, list.size());
    }

    public static void checkRange(List list, int fromIndex, int toIndex) {
        Objects.checkFromToIndex(fromIndex, toIndex, list.size());
    }
}
