// Stand-in: Compose UI's ComposedModifier: its factory (declaration only).
package unnamed;

public class NodeElement implements VisitableElement {
    public TriFunction kind;
}
