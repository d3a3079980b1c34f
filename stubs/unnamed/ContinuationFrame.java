// Stand-in: Kotlin's ContinuationImpl; SuspendBase under another name.
package unnamed;

public abstract class ContinuationFrame extends SuspendBase {
    public ContinuationFrame(ContinuationFrame completion) {
        super(completion);
    }
}
