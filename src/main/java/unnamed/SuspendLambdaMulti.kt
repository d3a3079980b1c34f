/*
 * Runs one of four suspendable bodies, selected by kind. Each is a hand-written state machine:
 * label records the suspension point, and current (plus first for kinds 1 and 2) keeps the values
 * needed after resuming. Kind 0 repeats a gesture block on a pointer scope while its owner job is
 * active, waiting for all pointers to lift between runs. Kind 1 reports press and release for the
 * first pointer down, and kind 2 yields supplier values into a sequence until the supplier returns
 * null. Kind 3 classifies pointer events into a pressed, canceled or ignored result stored in a
 * holder, and invoke runs a fresh instance made by create.
 */
package unnamed

import java.lang.invoke.VarHandle
import java.util.concurrent.CancellationException

class SuspendLambdaMulti(
    @JvmField var first: Any?,
    @JvmField val second: Any?,
    continuation: CoroutineContinuation?,
    @JvmField val kind: Int,
) : RestrictedLambdaBase(continuation), BinaryFunction {
    /**
     * 0 before the first run. Each suspending call sets it first, so invokeSuspend knows which
     * branch to resume, and values above those a kind uses fail as an illegal resume.
     */
    @JvmField var label: Int = 0

    // Holds the pointer scope (kinds 0, 1, 3) or the value handed out last (kind 2).
    @JvmField var current: Any? = null

    /**
     * Used for kinds 1 and 2, which start with first empty. Kind 1 later stores the down change
     * there and kind 2 the sequence sink.
     */
    constructor(second: Any?, continuation: CoroutineContinuation?, kind: Int) : this(null, second, continuation, kind)

    /**
     * The argument value goes into current for the pointer kinds and into first for kind 2. first
     * and second are carried over, so the new instance starts at label 0 with the same
     * collaborators.
     */
    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        val kind = this.kind
        val second = this.second
        return when (kind) {
            0 -> SuspendLambdaMulti(first as JobScope?, second as BinaryFunction?, completion, 0).apply {
                current = value
            }

            1 -> SuspendLambdaMulti(second as PressCallbacks?, completion, 1).apply {
                current = value
            }

            2 -> SuspendLambdaMulti(second as ValueSupplier?, completion, 2).apply {
                first = value
            }

            else -> SuspendLambdaMulti(first as EventPass?, second as GestureResultHolder?, completion, 3).apply {
                current = value
            }
        }
    }

    /**
     * Two-argument entry point: first is the sequence sink for kind 2 and the pointer scope
     * otherwise, and second is the continuation that receives the outcome.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        val kind = this.kind
        val unit = UnitValue.INSTANCE
        return when (kind) {
            2 -> {
                val sink = first as SequenceSink?
                (create(second as CoroutineContinuation?, sink) as SuspendLambdaMulti).invokeSuspend(unit)
            }

            else -> {
                val scope = first as PointerScope?
                (create(second as CoroutineContinuation?, scope) as SuspendLambdaMulti).invokeSuspend(unit)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val kind = this.kind
        val unit = UnitValue.INSTANCE
        when (kind) {
            0 -> {
                val owner = this.first as JobScope?
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val label = this.label
                val scope: PointerScope
                // Holds the cancellation caught from the block or from a wait; step 0 means it is
                // set and still has to be handled.
                var exception: CancellationException? = null
                var step = 0
                // Label 1 resumes from the block, and success moves on to waiting for all up.
                // Label 2 resumes from the wait after a normal run, and success restarts the
                // block. Label 3 resumes from the wait after a cancellation, where a failure is
                // not caught and escapes.
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            if (label != 3) {
                                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            scope = this.current as PointerScope
                            CoroutineUtils.throwOnFailure(result)
                            step = 1
                        } else {
                            scope = this.current as PointerScope
                            try {
                                CoroutineUtils.throwOnFailure(result)
                                step = 1
                            } catch (cause: CancellationException) {
                                exception = cause
                                step = 0
                            }
                        }
                    } else {
                        scope = this.current as PointerScope
                        try {
                            CoroutineUtils.throwOnFailure(result)
                            step = 2
                        } catch (cause: CancellationException) {
                            exception = cause
                            step = 0
                        }
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    scope = this.current as PointerScope
                    step = 1
                }
                loop@ while (true) {
                    when (step) {
                        // Nothing to run here; control falls through to the cancellation handling
                        // after the when.
                        0 -> {}

                        1 -> {
                            // Once the owner job is no longer active the loop ends normally
                            // instead of running the block again.
                            if (CoroutineUtils.isActive(owner)) {
                                try {
                                    val block = this.second as BinaryFunction
                                    this.current = scope
                                    this.label = 1
                                    // current is set before the call so the scope is restored if
                                    // the block suspends.
                                    if (block.invoke(scope, this) === suspended) {
                                        break@loop
                                    }
                                    step = 2
                                    continue@loop
                                } catch (cause: CancellationException) {
                                    exception = cause
                                    step = 0
                                    continue@loop
                                }
                            }
                            return unit
                        }

                        else -> {
                            // Waits on the Final pass until every pointer is up before the block
                            // may run again. A cancellation here falls through to the same
                            // handling as one from the block.
                            try {
                                this.current = scope
                                this.label = 2
                                if (PointerGestures.awaitAllUp(scope, EventPass.Final, this) === suspended) {
                                    break@loop
                                }
                                step = 1
                                continue@loop
                            } catch (cause: CancellationException) {
                                exception = cause
                            }
                        }
                    }
                    // The block was cancelled: rethrow once the owner is gone, else wait for all pointers up.
                    if (!CoroutineUtils.isActive(owner)) {
                        // exception is set on every path that reaches this point, since only the
                        // catch blocks and step 0 lead here, and step 0 is set only in those
                        // catches.
                        throw exception!!
                    }
                    this.current = scope
                    this.label = 3
                    // While the owner is still active a cancelled run is not fatal: wait for all
                    // pointers to lift, then start the block again.
                    if (PointerGestures.awaitAllUp(scope, EventPass.Final, this) === suspended) {
                        break
                    }
                    step = 1
                }
                return suspended
            }

            1 -> {
                // Waits for a first down, calls onPress, then reads events until that pointer is
                // no longer pressed and calls onRelease.
                val callbacks = this.second as PressCallbacks
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val label = this.label
                val down: PointerChange
                val scope: PointerScope
                var event: Any? = null
                var step: Int
                // Label 2 resumes from the event wait with the down change restored from first.
                // Label 1 resumes from awaitFirstDown with the down change as result.
                if (label == 2) {
                    down = this.first as PointerChange
                    scope = this.current as PointerScope
                    CoroutineUtils.throwOnFailure(result)
                    event = result
                    step = 1
                } else {
                    val downResult: Any?
                    if (label != 0) {
                        if (label != 1) {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        scope = this.current as PointerScope
                        CoroutineUtils.throwOnFailure(result)
                        downResult = result
                    } else {
                        CoroutineUtils.throwOnFailure(result)
                        scope = this.current as PointerScope
                        this.current = scope
                        this.label = 1
                        downResult = TapGestures.awaitFirstDown(scope, this, 2)
                        if (downResult === suspended) {
                            return suspended
                        }
                    }
                    down = downResult as PointerChange
                    val uptime = down.uptime
                    // onPress runs once per gesture, right after the first down arrives and before
                    // any further event is read.
                    callbacks.onPress()
                    step = 0
                }
                // Keep waiting while the pointer that went down is still pressed.
                loop@ while (true) {
                    // An event that lists the same pointer id still pressed sends the loop back to
                    // waiting, while a lifted or missing pointer ends the gesture. For example,
                    // after pointer 4 goes down, an event holding only pointer 4 with pressed
                    // false calls onRelease.
                    if (step != 0) {
                        val changes = (event as PointerEventData).changes
                        val size = changes.size
                        for (index in 0 until size) {
                            val change = changes.get(index) as PointerChange
                            if (Matchers.idEquals(change.id, down.id) && change.pressed) {
                                step = 0
                                continue@loop
                            }
                        }
                        callbacks.onRelease()
                        return unit
                    }
                    this.current = scope
                    // The down change is kept in first so the id comparison still works after
                    // resuming from the wait.
                    this.first = down
                    this.label = 2
                    event = scope.awaitEvent(EventPass.Main, this)
                    if (event === suspended) {
                        break
                    }
                    step = 1
                }
                return suspended
            }

            2 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val label = this.label
                // On resume, pending is the value just yielded, which is never null, so the loop
                // asks the supplier again.
                var pending: Any? = null
                val sink: SequenceSink
                var step: Int
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    pending = this.current
                    sink = this.first as SequenceSink
                    CoroutineUtils.throwOnFailure(result)
                    step = 1
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    sink = this.first as SequenceSink
                    step = 0
                }
                var outcome: Any? = unit
                // Step 0 asks the supplier for the next value. A null sets pending to null and
                // step 1, which then breaks out and ends the sequence.
                while (true) {
                    if (step != 0) {
                        if (pending == null) {
                            break
                        }
                        step = 0
                    } else {
                        val next = (this.second as ValueSupplier).get()
                        if (next != null) {
                            this.first = sink
                            this.current = next
                            this.label = 1
                            // The yield is treated as a suspension without checking what it
                            // returns; a later resume enters at label 1.
                            sink.yieldValue(next, this)
                            outcome = suspended
                            break
                        }
                        pending = null
                        step = 1
                    }
                }
                return outcome
            }

            else -> {
                // Reads an event on the pass held in first and settles holder.result. It loops
                // back only when the Final pass of a non-press event shows nothing consumed.
                val holder = this.second as GestureResultHolder
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val label = this.label
                val canceled = CanceledOutcome.INSTANCE
                val scope: PointerScope
                var finalEvent: Any? = null
                var event: Any? = null
                var step: Int
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        scope = this.current as PointerScope
                        CoroutineUtils.throwOnFailure(result)
                        finalEvent = result
                        step = 2
                    } else {
                        scope = this.current as PointerScope
                        CoroutineUtils.throwOnFailure(result)
                        event = result
                        step = 1
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    scope = this.current as PointerScope
                    step = 0
                }
                loop@ while (true) {
                    when (step) {
                        0 -> {
                            val pass = this.first as EventPass
                            this.current = scope
                            this.label = 1
                            event = scope.awaitEvent(pass, this)
                            if (event === suspended) {
                                break@loop
                            }
                            step = 1
                        }

                        1 -> {
                            val pointerEvent = event as PointerEventData
                            val changes = pointerEvent.changes
                            val size = changes.size
                            // The event counts as a press only if every change went down. The
                            // first change that did not go down sends it to the checks below, so a
                            // mixed event never yields PressedOutcome.
                            for (index in 0 until size) {
                                if (!GestureMath.changedToDown(changes.get(index) as PointerChange)) {
                                    // An event of type 2 ends with IgnoredOutcome before any
                                    // consumption or bounds check.
                                    if (pointerEvent.type == 2) {
                                        holder.result = IgnoredOutcome.INSTANCE
                                        return unit
                                    }
                                    val count = changes.size
                                    for (other in 0 until count) {
                                        val change = changes.get(other) as PointerChange
                                        // Any consumed change, or one outside the node's size
                                        // widened by the extended touch padding, cancels the
                                        // gesture.
                                        if (change.isConsumed() ||
                                            GestureMath.isOutOfBounds(change, scope.node.boundsSize, scope.extendedTouchPadding())
                                        ) {
                                            holder.result = canceled
                                            return unit
                                        }
                                    }
                                    // Otherwise the Final pass of the same event is read too. If
                                    // no change was consumed there, the loop returns to step 0 and
                                    // waits for the next event on the original pass.
                                    val pass = EventPass.Final
                                    this.current = scope
                                    this.label = 2
                                    finalEvent = scope.awaitEvent(pass, this)
                                    if (finalEvent === suspended) {
                                        break@loop
                                    }
                                    step = 2
                                    continue@loop
                                }
                            }
                            val down = changes.get(0) as PointerChange
                            // PressedOutcome keeps the first change. The store-store fence orders
                            // the write of change before the write that publishes the outcome in
                            // holder.result.
                            val outcome = PressedOutcome()
                            outcome.change = down
                            VarHandle.storeStoreFence()
                            holder.result = outcome
                            return unit
                        }

                        else -> {
                            val changes = (finalEvent as PointerEventData).changes
                            val size = changes.size
                            for (index in 0 until size) {
                                if ((changes.get(index) as PointerChange).isConsumed()) {
                                    holder.result = canceled
                                    return unit
                                }
                            }
                            step = 0
                        }
                    }
                }
                return suspended
            }
        }
    }
}
