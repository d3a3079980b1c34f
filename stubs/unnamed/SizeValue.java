// Stand-in: Compose UI's IntSize, boxed (declaration only).
package unnamed;

public final class SizeValue {
    public final long packed;

    private SizeValue(long packed) {
        this.packed = packed;
    }

    public static SizeValue of(long packed) {
        return new SizeValue(packed);
    }
}
