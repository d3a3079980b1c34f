// Stand-in: Kotlin's KMappedMarker (marks a Java collection mapped to a Kotlin one; declaration only).
package unnamed;

public interface MappedCollectionMarker {
}
