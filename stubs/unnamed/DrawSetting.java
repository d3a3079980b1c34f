// Stand-in: a Compose graphics layer setting of a draw context (declaration only).
package unnamed;

public class DrawSetting {
}
