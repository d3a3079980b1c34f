// Stand-in: Compose UI's FocusEventModifierNode (declaration only).
package unnamed;

public interface FocusAware {
}
