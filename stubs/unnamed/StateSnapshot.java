// Stand-in: Compose runtime's Snapshot (declaration only).
package unnamed;

public class StateSnapshot {
}
