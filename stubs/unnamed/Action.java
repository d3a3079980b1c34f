// Stand-in: a Compose layout placement block (declaration only).
package unnamed;

public interface Action {
    Object placeChildren(Object scope);
}
