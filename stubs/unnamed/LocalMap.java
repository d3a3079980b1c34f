// Stand-in: Compose runtime's composition local map (declaration only).
package unnamed;

public class LocalMap {
}
