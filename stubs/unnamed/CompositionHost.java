// Stand-in: Compose's composition, with its nesting count (declaration only).
package unnamed;

public class CompositionHost {
    public int nestedCount;
}
