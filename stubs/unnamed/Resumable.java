// Stand-in: kotlin.coroutines.Continuation as a suspend frame's completion.
package unnamed;

public interface Resumable extends Continuation {
}
