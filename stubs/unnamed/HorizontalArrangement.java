// Stand-in: Compose foundation's Arrangement.Horizontal (declaration only).
package unnamed;

public class HorizontalArrangement {
}
