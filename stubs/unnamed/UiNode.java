// Stand-in: Compose UI's Modifier.Node as an indication node (declaration only).
package unnamed;

public class UiNode extends Node {
}
