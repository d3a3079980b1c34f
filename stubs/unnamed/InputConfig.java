// Stand-in: Compose foundation's text input configuration (declaration only).
package unnamed;

public class InputConfig {
}
