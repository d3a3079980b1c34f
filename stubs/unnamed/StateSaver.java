// Stand-in: Compose runtime's Saver (declaration only).
package unnamed;

public interface StateSaver {
    Object save(SaveScope scope, Object value);
}
