/*
 * Creates `TiltNode` instances for an interaction source, with a fixed tilt of 8.0 and the
 * configured animation spec. The tilt is constant, so equality, hashing and string form depend
 * only on `animationSpec`, which must be non-null.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class TiltFeedback implements NodeFactory {

    public AnimationSpecRef animationSpec;

    @Override
    public UiNode createNode(InteractionChannel context) {
        context.getClass();
        AnimationSpecRef decayAnimationSpec = this.animationSpec;
        TiltNode frictionNode = new TiltNode();
        frictionNode.source = context;
        frictionNode.tiltAmount = 8.0f;
        frictionNode.animationSpec = decayAnimationSpec;
        frictionNode.state = TiltStates.INITIAL;
        // Both axes start as animatables at 0.
        frictionNode.x = UiKit.animatable(0.0f);
        frictionNode.y = UiKit.animatable(0.0f);

        // Orders the field writes before the node reference is returned and published.
        VarHandle.storeStoreFence();
        return frictionNode;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TiltFeedback)) return false;
        TiltFeedback fe = (TiltFeedback) other;
        // The float comparison of two constants always succeeds, so equality comes down to
        // `animationSpec`.
        return Float.compare(8.0f, 8.0f) == 0 && this.animationSpec.equals(fe.animationSpec);
    }

    @Override
    public int hashCode() {
        return this.animationSpec.hashCode() + Float.hashCode(8.0f) * 31;
    }

    @Override
    public String toString() {
        return "TiltFeedback(tiltAmount=8.0, animationSpec=" + this.animationSpec + ")";
    }
}
