// Stand-in: Compose animation's AnimationState (declaration only).
package unnamed;

public class AnimationValueState {
}
