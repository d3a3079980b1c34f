// Stand-in: Compose's scroll capture callback (declaration only).
package unnamed;

public class ScrollCaptureHandler {
    public static Object process(ScrollCaptureHandler owner, Object session, Object source, Continuation completion) {
        return null;
    }
}
