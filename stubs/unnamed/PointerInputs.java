// Stand-in: Compose UI's Modifier.pointerInput (passes the modifier through).
package unnamed;

public final class PointerInputs {
    public static UiModifier pointerInput(UiModifier modifier, Object key, androidx.compose.ui.input.pointer.PointerInputEventHandler handler) {
        // Returns the modifier unchanged, so the handler never receives events, unlike Compose's
        // pointerInput.
        return modifier;
    }
}
