// Stand-in: Compose UI's draw modifier node (declaration only).
package unnamed;

public class DrawNode {
    public Object content;

    public void drawContent(DrawScopeHost scope, Object content) {
    }
}
