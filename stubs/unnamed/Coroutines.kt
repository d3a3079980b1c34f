// Stand-in: Kotlin coroutine machinery under the names the flattened Kotlin code uses; each hands
// on to kotlin-stdlib and kotlinx-coroutines-core.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive

typealias CoroutineContinuation = Continuation<Any?>
typealias CoroutineScopeHandle = CoroutineScope

/** A suspend lambda of [arity] arguments, run by its own state machine in [invokeSuspend]. */
abstract class SuspendLambdaBase(
    @JvmField val arity: Int,
    @JvmField val completion: CoroutineContinuation?,
) : CoroutineContinuation {
    abstract fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation

    abstract fun invokeSuspend(result: Any?): Any?

    override val context: CoroutineContext get() = completion?.context ?: EmptyCoroutineContext

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            invokeSuspend(result.getOrThrow())
        } catch (e: Throwable) {
            completion?.resumeWith(Result.failure(e))
            return
        }
        if (outcome !== COROUTINE_SUSPENDED) completion?.resumeWith(Result.success(outcome))
    }
}

interface BinaryFunction : (Any?, Any?) -> Any?

object UnitValue {
    @JvmField val INSTANCE: Unit = Unit
}

object CoroutineState {
    @JvmField val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}

object CoroutineUtils {
    @JvmStatic fun throwOnFailure(result: Any?) = StdlibSupport.throwOnFailure(result)

    @JvmStatic fun isActive(scope: CoroutineScope?): Boolean = scope?.isActive ?: false
}

object DispatcherRegistry {
    @JvmField val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
}

object IoDispatcher {
    @JvmField val INSTANCE: CoroutineDispatcher = Dispatchers.IO
}

object GestureMath {
    @JvmStatic fun coerceIn(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

    /** Compose's changedToDown and isOutOfBounds (declaration only). */
    @JvmStatic fun changedToDown(change: PointerChange): Boolean = false

    @JvmStatic fun isOutOfBounds(change: PointerChange, size: Long, padding: Long): Boolean = false
}
