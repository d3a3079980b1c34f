// Stand-in: Compose UI's Offset value class (a packed long, boxed); packed and packedValue are one value.
package unnamed;

public final class PackedOffset {
    public final long packedValue;
    public final long packed;

    public PackedOffset(long packedValue) {
        this.packedValue = packedValue;
        this.packed = packedValue;
    }

    public static PackedOffset box(long packedValue) {
        return new PackedOffset(packedValue);
    }

    public static PackedOffset of(long packed) { return box(packed); }
}
