// Stand-in: Compose foundation's lazy list scope (declaration only).
package unnamed;

public class ItemScope {
    public ItemList items;

    public void render(ComposableContent content, Composer composer, int changed) {
    }
}
