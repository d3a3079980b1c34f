// Stand-in: Compose runtime's MutableState as a saver sees it (declaration only).
package unnamed;

public interface StateValue {
}
