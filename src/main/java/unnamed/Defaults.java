/*
 * At class load, copies PackedDefaults.packedValue into mask and sets flags to 0.
 */
package unnamed;

public abstract class Defaults {
    public static final int flags;
    public static final long mask;

    static {
        int i = PackedDefaults.flagValue;
        flags = 0;
        mask = PackedDefaults.packedValue;
    }
}
