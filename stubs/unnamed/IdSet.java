// Stand-in: Compose runtime's snapshot id set (declaration only).
package unnamed;

public class IdSet {
}
