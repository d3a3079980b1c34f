// Stand-in: Compose foundation's row measure policy (declaration only).
package unnamed;

public class RowPolicy {
}
