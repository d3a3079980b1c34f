// Stand-in: a frame awaiter of Compose's frame clocks (declaration only).
package unnamed;

public class FrameAwaiter implements android.view.Choreographer.FrameCallback {
    @Override
    public void doFrame(long frameTimeNanos) {
    }
}
