/*
 * Runs one of two coroutine bodies, chosen by kind. Kind 0 refreshes the main screen's feed and
 * picks the day's item position. Kind 1 copies the current text selection to the clipboard and,
 * when second is true, first collapses the selection. invoke makes a fresh copy through create
 * with the same first, second and kind, then starts it with invokeSuspend, and label records where
 * a suspended run resumes. Kind 0 marks the shared state as loading, fetches on the IO dispatcher,
 * saves the computed position to preferences and publishes data, position and an error message
 * back into the state.
 */
package unnamed

class DailyTipRefreshLambda(
    @JvmField val first: Any?,
    @JvmField val second: Boolean,
    continuation: CoroutineContinuation?,
    @JvmField val kind: Int,
) : SuspendLambdaBase(2, continuation), BinaryFunction {
    /**
     * Resume point of the state machine: 0 before the first run and 1 after the single suspension
     * point. Any other value fails as an illegal resume.
     */
    @JvmField var label: Int = 0

    /**
     * Builds the instance that actually runs. value (the coroutine scope) is not kept, and first
     * is cast back to the view model or selection manager that kind selects, so a mismatch between
     * kind and first fails here with a cast error.
     */
    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        val kind = this.kind
        val second = this.second
        val first = this.first
        return when (kind) {
            0 -> DailyTipRefreshLambda(first as MainViewModel?, second, completion, 0)
            else -> DailyTipRefreshLambda(first as SelectionManager?, second, completion, 1)
        }
    }

    /**
     * Two-argument entry point: first is the scope and second the continuation that receives the
     * result. Each call starts a new instance, so this object's own label stays 0.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        val kind = this.kind
        val unit = UnitValue.INSTANCE
        val scope = first as CoroutineScopeHandle?
        val completion = second as CoroutineContinuation?
        return when (kind) {
            0 -> (create(completion, scope) as DailyTipRefreshLambda).invokeSuspend(unit)
            else -> (create(completion, scope) as DailyTipRefreshLambda).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val kind = this.kind
        val second = this.second
        var outcome: Any? = UnitValue.INSTANCE
        return when (kind) {
            0 -> {
                val model = first as MainViewModel
                val state = model.state
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val label = this.label
                val fetched: Any?
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtils.throwOnFailure(result)
                    fetched = result
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    // A refresh already in progress makes this call a no-op, so overlapping calls
                    // don't start a second fetch.
                    if ((state.value as MainUiState).loading) {
                        return outcome
                    }
                    // Compare-and-set retry loop: it re-reads the state until the loading flag is
                    // written over an unchanged snapshot, so a concurrent update is not lost.
                    while (true) {
                        val value = state.value
                        if (state.compareAndSet(
                                value,
                                MainUiState.copyWith(
                                    value as MainUiState, null, false, null, false, null, null, null, null, false,
                                    null, null, true, null, 6143
                                )
                            )
                        ) {
                            break
                        }
                    }
                    val fallback = DispatcherRegistry.defaultDispatcher
                    val dispatcher = IoDispatcher.INSTANCE
                    val task = FetchDataLambda(model, second, null)
                    // Set before the call so that, if withContext suspends, the resumed run takes
                    // the label-1 branch with the fetched data as result.
                    this.label = 1
                    fetched = CoroutineHelpers.withContext(dispatcher, task, this)
                    if (fetched === suspended) {
                        return suspended
                    }
                }
                // A null result keeps the previous data and reloads the saved position without
                // advancing it.
                val data = fetched as FeedData?
                val position: DailyPosition
                if (data != null) {
                    val defaults = FeedDefaults.items
                    var saved = model.loadPosition()
                    // Days since the epoch.
                    val today = System.currentTimeMillis() / 86400000L
                    val size = data.items.size
                    // With an empty item list the saved position is written back unchanged.
                    if (size > 0) {
                        var day = saved.day
                        // A negative stored day means no day was recorded yet, so counting starts
                        // from today.
                        if (day < 0L) {
                            day = today
                        }
                        // The position moves only in whole two-day periods. A clock set back
                        // before the saved day gives zero periods instead of a negative step.
                        var periods = (today - day) / 2L
                        if (periods < 0L) {
                            periods = 0L
                        }
                        val index = saved.position
                        if (periods == 0L) {
                            // Same period: the saved index is only clamped into the current list,
                            // which may have shrunk since it was saved.
                            saved = DailyPosition(GestureMath.coerceIn(index, 0, size - 1), day)
                        } else {
                            // Example: position 3, saved day 100, today 105 and 5 items give
                            // periods 2 and advanced 4. The index becomes (3+4)%5 = 2 and the day
                            // 104, so the leftover odd day counts toward the next period.
                            val advanced = periods * 2L
                            // Adding size and taking the remainder again keeps the index within 0
                            // until size even when the sum is negative.
                            val next = ((index + advanced.toInt()) % size + size) % size
                            saved = DailyPosition(next, advanced + day)
                        }
                    }
                    // This runs on every non-null fetch, and apply saves the preferences
                    // asynchronously.
                    model.prefs.edit().putInt("pos", saved.position).putLong("day", saved.day).apply()
                    position = saved
                } else {
                    position = model.loadPosition()
                }
                // Publishes the result with the same retry loop. Loading is cleared, and data
                // falls back to the previous data when the fetch returned none. The error message
                // is set only when there is neither new nor previous data.
                do {
                    val value = state.value
                    val current = value as MainUiState
                } while (!state.compareAndSet(
                        value,
                        MainUiState.copyWith(
                            current, null, false, null, false, null, null, null, null, false,
                            if (data == null) current.data else data,
                            position, false,
                            if (data == null && current.data == null)
                                "\u5bfb\u4eba\u6570\u636e\u6682\u65f6\u62c9\u53d6\u4e0d\u5230\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc"
                            else null,
                            511
                        )
                    )
                )
                outcome
            }

            else -> {
                // A collapsed selection leaves selected null, so neither the collapse step nor the
                // clipboard write runs.
                val manager = first as SelectionManager
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val label = this.label
                var selected: StyledText? = null
                if (label != 0) {
                    if (label == 1) {
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    if (!TextRanges.isCollapsed(manager.currentValue().selection)) {
                        // The text is read before the selection is collapsed below, so the
                        // clipboard still gets what was selected.
                        selected = TextSelectionUtils.selectedText(manager.currentValue())
                        if (second) {
                            // Collapse the selection to its end after cutting.
                            val end = TextRanges.max(manager.currentValue().selection)
                            val value = SelectionManager.createValue(manager.currentValue().text, TextRangeFactory.of(end, end))
                            // Pushes the collapsed value through the manager's change callback,
                            // then hides the selection handles.
                            manager.onValueChange.invoke(value)
                            manager.setHandleState(HandleState.None)
                        }
                    }
                    if (selected != null) {
                        val clipboard = manager.clipboard
                        // With no clipboard on the manager, the selected text is not copied
                        // anywhere.
                        if (clipboard != null) {
                            // The text becomes a clip payload that is set as the primary clip
                            // through the Android ClipboardManager. That call returns directly, so
                            // this branch completes without suspending.
                            val payload = ClipUtils.toClipPayload(selected)
                            this.label = 1
                            (clipboard as AndroidClipboardAccess).host.clipboardManager().setPrimaryClip(payload.clipData)
                            if (outcome === suspended) {
                                outcome = suspended
                            }
                        }
                    }
                }
                outcome
            }
        }
    }
}
