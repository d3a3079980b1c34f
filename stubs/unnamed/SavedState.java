// Stand-in: a saved state value with its policy (declaration only).
package unnamed;

public class SavedState {
    public SavedState(Object value, Policy policy) {
    }
}
