// Stand-in: a Compose composition local holder (declaration only).
package unnamed;

public final class DefaultObjectLocal {
    public static final StaticLocalKey key = new StaticLocalKey(null);
}
