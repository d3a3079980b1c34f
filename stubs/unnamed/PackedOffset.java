// Stand-in: Compose UI's Offset, packed in a long (declaration only).
package unnamed;

public final class PackedOffset {
    public final long packed;

    private PackedOffset(long packed) {
        this.packed = packed;
    }

    public static PackedOffset of(long packed) {
        return new PackedOffset(packed);
    }
}
