// Stand-in: a Compose composition local holder (declaration only).
package unnamed;

public final class OptionalLocal {
    public static final LocalKey key = new LocalKey(null);
}
