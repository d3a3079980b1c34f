// Stand-in: a Compose layout child's parent data (declaration only).
package unnamed;

public class ChildData {
}
