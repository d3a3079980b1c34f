// Stand-in: Compose runtime's RememberObserver that enters a composition (declaration only).
package unnamed;

public interface Enterable {
}
