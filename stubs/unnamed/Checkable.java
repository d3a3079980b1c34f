// Stand-in: a Compose foundation scroll check (declaration only).
package unnamed;

public interface Checkable {
    boolean canScroll();
}
