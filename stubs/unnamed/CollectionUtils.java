// Stand-in: Kotlin standard library helpers under another name; see StdlibSupport.
package unnamed;

public final class CollectionUtils extends StdlibSupport {
    public static boolean intersects(Iterable first, Object second) {
        return !kotlin.collections.CollectionsKt.intersect(first, (Iterable) second).isEmpty();
    }
}
