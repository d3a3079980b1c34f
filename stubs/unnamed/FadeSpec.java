// Stand-in: Compose animation's Fade (declaration only).
package unnamed;

public class FadeSpec {
}
