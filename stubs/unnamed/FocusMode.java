// Stand-in: Compose UI's FocusStateImpl.
package unnamed;

public enum FocusMode {
    Active, ActiveParent, Captured, Inactive
}
