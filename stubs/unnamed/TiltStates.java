// Stand-in: a Compose indication node's states (declaration only).
package unnamed;

public enum TiltStates {
    INITIAL
}
