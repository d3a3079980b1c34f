// Stand-in: Compose runtime's StateObjectImpl (declaration only).
package unnamed;

public interface Observed {
    boolean matches(int reader);
}
