// Stand-in: Compose foundation's text field state (declaration only).
package unnamed;

public class InputState {
}
