/*
 * Runs one of four scroll actions on a scroll node's scrollLogic, selected by kind, each with a
 * single suspension point tracked in label. Kind 0 scrolls by an offset taken from the invoke
 * argument, and kind 1 runs a scroll step with user-input priority. Kinds 2 and 3 call applyDelta
 * with the stored offset and the flag true or false. invoke builds a fresh instance through create
 * and runs it.
 */
package unnamed

class TimedSeekLambda(
    @JvmField val first: ScrollNode,
    @JvmField var second: Long,
    continuation: CoroutineContinuation?,
    @JvmField val kind: Int,
) : SuspendLambdaBase(2, continuation), BinaryFunction {
    /**
     * 0 before starting and 1 once the scroll call has been made; any other value fails as an
     * illegal resume.
     */
    @JvmField var label: Int = 0

    /**
     * Kind 0 starts with second at 0 because create replaces it with the offset passed to invoke.
     */
    constructor(first: ScrollNode, continuation: CoroutineContinuation?) : this(first, 0L, continuation, 0)

    /**
     * For kind 0 the value argument supplies the packed offset; the other kinds copy second from
     * this instance and ignore value.
     */
    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        return when (kind) {
            0 -> TimedSeekLambda(first, completion).apply {
                second = (value as PackedOffset).packedValue
            }

            1 -> {
                val second = this.second
                TimedSeekLambda(first, second, completion, 1)
            }

            2 -> {
                val second = this.second
                TimedSeekLambda(first, second, completion, 2)
            }

            else -> {
                val second = this.second
                TimedSeekLambda(first, second, completion, 3)
            }
        }
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        val kind = this.kind
        val unit = UnitValue.INSTANCE
        return when (kind) {
            0 -> {
                // The offset is unpacked to a Long and boxed again for create, which unpacks it
                // once more into second.
                val packed = (first as PackedOffset).packedValue
                (create(second as CoroutineContinuation?, PackedOffset.box(packed)) as TimedSeekLambda).invokeSuspend(unit)
            }

            else -> {
                val scope = first as CoroutineScopeHandle?
                (create(second as CoroutineContinuation?, scope) as TimedSeekLambda).invokeSuspend(unit)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val kind = this.kind
        var outcome: Any? = UnitValue.INSTANCE
        val node = this.first
        when (kind) {
            0 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val label = this.label
                // Unlike the other kinds, kind 0 returns what scrollBy returns, or the resumed
                // result, rather than Unit.
                var value = result
                if (label != 0) {
                    if (label == 1) {
                        CoroutineUtils.throwOnFailure(value)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(value)
                    val offset = this.second
                    this.label = 1
                    value = ScrollHelpers.scrollBy(node.scrollLogic, offset, this)
                    if (value === suspended) {
                        value = suspended
                    }
                }
                return value
            }

            1 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val logic = node.scrollLogic
                    val priority = ScrollPriority.UserInput
                    // The step lambda captures second. scroll runs it with UserInput priority and
                    // may suspend, in which case the outcome becomes the suspension marker.
                    val step = ScrollStepLambda(this.second, null)
                    this.label = 1
                    if (logic.scroll(priority, step, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }

            2 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val logic = node.scrollLogic
                    val offset = this.second
                    this.label = 1
                    // Kinds 2 and 3 differ only in the boolean passed to applyDelta along with the
                    // stored offset.
                    if (logic.applyDelta(offset, true, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }

            else -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val logic = node.scrollLogic
                    val offset = this.second
                    this.label = 1
                    if (logic.applyDelta(offset, false, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
