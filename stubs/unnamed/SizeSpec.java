// Stand-in: a Compose layout size (declaration only).
package unnamed;

public class SizeSpec {
    public int size;
}
