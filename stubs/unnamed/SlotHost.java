// Stand-in: Compose's slot writer, with its nesting count (declaration only).
package unnamed;

public class SlotHost {
    public int nestedCount;
}
