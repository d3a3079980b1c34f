// Stand-in: a listener of Compose runtime's listener list (declaration only).
package unnamed;

public class Listener {
}
