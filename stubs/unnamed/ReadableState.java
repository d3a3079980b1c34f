// Stand-in: Compose runtime's State (declaration only).
package unnamed;

public interface ReadableState {
    Object getValue();
}
