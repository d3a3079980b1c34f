/*
 * Holds the fade, hold flag and effects map of a transition, with defaults applied from a bit mask
 * in the constructor.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TransitionData {
    public final FadeSpec fade;
    public final boolean hold;
    public final Map effectsMap;

    public TransitionData(FadeSpec fade, SlideSpec slide, ChangeSizeSpec changeSize, ScaleSpec scale, LinkedHashMap effects, int mask) {
        // Mask bit 64 swaps in EmptyMaps.INSTANCE, bit 1 drops fade to null, and bit 32 makes hold
        // false. For example, mask 33 gives no fade, hold false and the passed effects.
        Map effectsMap = (mask & 64) != 0 ? EmptyMaps.INSTANCE : effects;
        FadeSpec fade2 = (mask & 1) != 0 ? null : fade;
        boolean z = (mask & 32) == 0;
        this.fade = fade2;
        this.hold = z;
        this.effectsMap = effectsMap;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TransitionData)) {
            return false;
        }
        TransitionData transitionData = (TransitionData) other;
        return Checks.areEqual(this.fade, transitionData.fade) && Checks.areEqual(null, null) && Checks.areEqual(null, null) && Checks.areEqual(null, null) && this.hold == transitionData.hold && Checks.areEqual(this.effectsMap, transitionData.effectsMap);
    }

    @Override
    public final int hashCode() {
        FadeSpec fade = this.fade;
        // The fade hash is carried through three zero terms and a 961 (31 squared) step before
        // hold is folded in; effectsMap's hash is added last, so effectsMap must be non-null.
        int hash = DataClassSupport.hashBoolean(((((fade == null ? 0 : fade.hashCode()) * 31 + 0) * 31 + 0) * 31 + 0) * 961, 31, this.hold);
        return this.effectsMap.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "TransitionData(fade=" + this.fade + ", slide=null, changeSize=null, scale=null, veil=null, hold=" + this.hold + ", effectsMap=" + this.effectsMap + ")";
    }
}
