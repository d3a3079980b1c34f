// Stand-in: kotlinx-coroutines' coroutine base with its job exception hook (declaration only).
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public class HandlerBase {
    public CoroutineContext context = EmptyCoroutineContext.INSTANCE;

    public HandlerBase(ContextHolder parent, boolean active) {
    }

    public boolean handleException(Throwable error) { return false; }
}
