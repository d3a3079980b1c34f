// Stand-in: a Compose/AndroidX runtime type that ActionTask names; plain, with only the members called.
package unnamed;

public class SizeState {
    public final long packed;
    public final long dpSize;

    public SizeState(long packed, long dpSize) {
        this.packed = packed;
        this.dpSize = dpSize;
    }
}
