// Stand-in: Kotlin's KMutableList marker (declaration only).
package unnamed;

public interface MutableListMarker {
}
