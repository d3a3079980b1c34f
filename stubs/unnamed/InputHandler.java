// Stand-in: Compose foundation's text input session handler (declaration only).
package unnamed;

public class InputHandler {
    public Node node;

    public void detach(Node node) {
    }
}
