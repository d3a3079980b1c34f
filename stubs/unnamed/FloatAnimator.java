// Stand-in: a cursor animator of Compose foundation's text field (declaration only).
package unnamed;

public class FloatAnimator {
    public Object scope() {
        return null;
    }
}
