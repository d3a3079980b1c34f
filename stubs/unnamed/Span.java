// Stand-in: Compose UI's CollectionInfo (declaration only).
package unnamed;

public class Span {
    public Span(int rows, int columns) {
    }
}
