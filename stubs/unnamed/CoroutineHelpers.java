// Stand-in: kotlinx.coroutines.withContext under the flattened code's name; hands on to it.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class CoroutineHelpers {
    /** Runs block, a suspend lambda of scope and continuation, on context. */
    public static Object withContext(CoroutineContext context, BinaryFunction block, Continuation continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(context, (Function2) block, continuation);
    }
}
