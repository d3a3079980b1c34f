// Stand-in: a Compose composition local holder (declaration only).
package unnamed;

public final class PresetLocal {
    public static final LocalKey key = new LocalKey(null);
}
