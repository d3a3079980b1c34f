/*
 * Describes a SourceNode by its ElementSource. create builds a node holding source plus a
 * CallbackNode whose callback is an IndexedAction of kind 2 aimed at that node; update only swaps
 * source on an existing node. Equality is by source identity and hashCode calls source.hashCode(),
 * so source must be set first.
 */
package unnamed;

import java.lang.invoke.VarHandle;

final class ProviderElement extends NodeElement {
    public ElementSource source;

    public ProviderElement() {
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof ProviderElement) && this.source == ((ProviderElement) obj).source);
    }

    @Override
    public final ChainNode create() {
        ElementSource elementSource = this.source;
        SourceNode sourceNode = new SourceNode();
        sourceNode.source = elementSource;
        IndexedAction action = new IndexedAction(2);
        action.target = sourceNode;
        VarHandle.storeStoreFence();
        CallbackNode callbackNode = new CallbackNode();
        callbackNode.callback = action;
        sourceNode.addDelegate(callbackNode);
        return sourceNode;
    }

    @Override
    public final int hashCode() {
        return this.source.hashCode();
    }

    @Override
    public final void update(ChainNode chainNode) {
        ((SourceNode) chainNode).source = this.source;
    }
}
