// Stand-in: Compose foundation's lazy list state (declaration only).
package unnamed;

public interface ScrollSource extends ScrollLayout {
    ScrollLayoutInfo measure();

    int count();
}
