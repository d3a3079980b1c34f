// Stand-in: Compose UI's FocusStateImpl.
package unnamed;

public enum FocusMode {
    ActiveParent, Inactive
}
