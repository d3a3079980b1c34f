// Stand-in: a Compose animation spec (declaration only).
package unnamed;

public class AnimationSpecRef {
}
