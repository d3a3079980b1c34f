// Stand-in: Compose foundation's MutatePriority (declaration only).
package unnamed;

public enum Priority {
    Default
}
