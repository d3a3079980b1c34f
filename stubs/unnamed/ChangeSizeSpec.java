// Stand-in: Compose animation's ChangeSize (declaration only).
package unnamed;

public class ChangeSizeSpec {
}
