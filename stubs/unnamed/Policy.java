// Stand-in: Compose runtime's SnapshotMutationPolicy (declaration only).
package unnamed;

public class Policy {
}
