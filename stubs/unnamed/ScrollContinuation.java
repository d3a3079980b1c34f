// Stand-in: a Compose foundation scroll suspend lambda (declaration only).
package unnamed;

public class ScrollContinuation {
    public ScrollContinuation(ScrollLayout layout, int index, Object completion, int arity) {
    }
}
