// Stand-in: Compose animation's Offset vector converter (declaration only).
package unnamed;

public class OffsetConverter {
}
