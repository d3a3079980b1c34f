// Stand-in: the item list of a lazy list scope (declaration only).
package unnamed;

public class ItemList {
    public void clear() {
    }
}
