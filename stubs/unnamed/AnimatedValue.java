// Stand-in: Compose animation's Animatable (declaration only).
package unnamed;

public class AnimatedValue {
    public final AnimationValueState state = new AnimationValueState();

    public AnimatedValue(PackedOffset initial, OffsetConverter converter, PackedOffset threshold, int mask) {
    }
}
