// Stand-in: the transform function that joinToString takes (declaration only).
package unnamed;

public interface ItemTransform {
    Object transform(Object item);
}
