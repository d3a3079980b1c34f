// Stand-in: Compose animation's shared arc-length table (declaration only).
package unnamed;

public final class ArcTables {
    public static final float[] lengths = new float[91];
}
