// Stand-in: Compose UI's Offset value class (a packed long, boxed).
package unnamed;

public final class PackedOffset {
    public final long packedValue;

    public PackedOffset(long packedValue) {
        this.packedValue = packedValue;
    }

    public static PackedOffset box(long packedValue) {
        return new PackedOffset(packedValue);
    }
}
