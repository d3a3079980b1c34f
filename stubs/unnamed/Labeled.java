// Stand-in: an item with a label (declaration only).
package unnamed;

public class Labeled {
    public String label;
}
