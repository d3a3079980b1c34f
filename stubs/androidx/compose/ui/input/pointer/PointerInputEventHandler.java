// Stand-in: Compose UI's PointerInputEventHandler (declaration only).
package androidx.compose.ui.input.pointer;

public interface PointerInputEventHandler {
}
