// Stand-in: Compose foundation's press callbacks (declaration only).
package unnamed;

public class PressHandler {
}
