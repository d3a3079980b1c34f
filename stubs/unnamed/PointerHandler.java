// Stand-in: the pointer input handler of the press handling (declaration only).
package unnamed;

public class PointerHandler implements androidx.compose.ui.input.pointer.PointerInputEventHandler {
    public TaskScope scope;
    public MutableState pressState;
    public InteractionChannel source;
    public MutableState callbacks;
}
