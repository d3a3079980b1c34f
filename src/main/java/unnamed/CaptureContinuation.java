/*
 * Holds the suspended state of ScrollCaptureHandler.process: the owner, a saved session and
 * source, two saved ints, the state label and the last result.
 */
package unnamed;

import android.view.ScrollCaptureSession;

public final class CaptureContinuation extends ContinuationFrame {
    public final ScrollCaptureHandler owner;
    public ScrollCaptureSession session;
    public CaptureSource source;
    public int savedFirst;
    public int savedSecond;
    public int label;
    public Object result;

    public CaptureContinuation(ScrollCaptureHandler owner, ContinuationFrame completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and leaves its low bits unchanged, then hands this frame back
        // to process.
        this.label |= Integer.MIN_VALUE;
        return ScrollCaptureHandler.process(this.owner, null, null, this);
    }
}
