// Stand-in: Compose foundation's text field state (declaration only).
package unnamed;

public class TextFieldState {
    public Object keyboardController;

    public HandleState handleState() {
        return HandleState.None;
    }
}
