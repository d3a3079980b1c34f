// Stand-in: Compose animation's Slide; stateOf is Compose's mutableStateOf under the same name.
package unnamed;

public class SlideSpec {
    public static MutableState stateOf(boolean value) {
        return States.mutable(value);
    }
}
