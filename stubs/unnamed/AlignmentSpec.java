// Stand-in: a Compose layout alignment (declaration only).
package unnamed;

public class AlignmentSpec {
    public Object value;
}
