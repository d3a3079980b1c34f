// Stand-in: a Compose composition local holder (declaration only).
package unnamed;

public final class OptionalStaticLocal {
    public static final StaticLocalKey key = new StaticLocalKey(null);
}
