// Stand-in: Compose foundation's IndicationNodeFactory (declaration only).
package unnamed;

public interface NodeFactory {
    UiNode createNode(InteractionChannel source);
}
