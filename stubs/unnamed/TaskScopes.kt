// Stand-in: kotlinx.coroutines' CoroutineScope(context) and scope.cancel, handing on.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import java.util.concurrent.CancellationException

object TaskScopes {
    @JvmStatic fun create(context: CoroutineContext): TaskScope = object : TaskScope, CoroutineScope by CoroutineScope(context) {}

    @JvmStatic fun cancel(scope: TaskScope, cause: CancellationException?) = scope.cancel(cause)
}
