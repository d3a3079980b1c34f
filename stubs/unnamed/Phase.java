// Stand-in: Compose runtime's Recomposer.State.
package unnamed;

public enum Phase {
    ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork
}
