/*
 * Adds or subtracts one from the nestedCount of holder, with kind picking the cast: 0 treats
 * holder as a CompositionHost and any other value as a SlotHost. holder must already hold an
 * object of the matching type, or the cast throws ClassCastException.
 */
package unnamed;

public final class CounterRef {
    public Object holder;
    public final int kind;

    public CounterRef(int kind) {
        this.kind = kind;
    }

    public final void decrement() {
        switch (this.kind) {
            case 0:
                CompositionHost compositionHost = (CompositionHost) this.holder;
                compositionHost.nestedCount--;
                return;
            default:
                SlotHost slotHost = (SlotHost) this.holder;
                slotHost.nestedCount--;
                return;
        }
    }

    public final void increment() {
        switch (this.kind) {
            case 0:
                CompositionHost compositionHost = (CompositionHost) this.holder;
                compositionHost.nestedCount++;
                return;
            default:
                SlotHost slotHost = (SlotHost) this.holder;
                slotHost.nestedCount++;
                return;
        }
    }
}
