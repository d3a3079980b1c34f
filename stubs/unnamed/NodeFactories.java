// Stand-in: Compose UI's ComposeUiNode.Constructor (declaration only).
package unnamed;

public final class NodeFactories {
    public static final Object DEFAULT = new Object();
}
