// Stand-in: a lazy list item mapping function (declaration only).
package unnamed;

public class ItemMapper {
    public Object invoke(Object item) {
        return null;
    }
}
