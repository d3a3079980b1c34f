// Stand-in: a Compose holder of packed default values (declaration only).
package unnamed;

public final class PackedDefaults {
    public static int flagValue;
    public static long packedValue;
}
