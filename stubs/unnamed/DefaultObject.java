// Stand-in: a Compose composition local's default object (declaration only).
package unnamed;

public final class DefaultObject {
    public static final DefaultObject INSTANCE = new DefaultObject();
}
