// Stand-in: Kotlin's ContinuationImpl; SuspendBase under another name.
package unnamed;

public abstract class SuspendFrame extends SuspendBase {
    public SuspendFrame(Resumable completion) {
        super(completion);
    }
}
