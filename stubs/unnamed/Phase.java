// Stand-in: Compose runtime's Recomposer.State.
package unnamed;

public enum Phase {
    /**
     * Only Idle; Compose's Recomposer.State also has states such as ShutDown and PendingWork.
     */
    Idle
}
