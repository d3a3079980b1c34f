/*
 * Bundles ten one-argument callbacks, selected by kind; the caller assigns first and second after
 * construction as the objects each callback acts on. Kinds 0, 1, 2 and 6 take a throwable and act
 * as cleanup: they close registry connections or unregister a frame awaiter or listener. Kinds 3
 * and 9 handle key events and return whether they consumed them. Kind 4 draws with a temporary
 * setting, kind 5 creates a snapshot, kind 7 updates one app rule's flag and kind 8 maps a list
 * element.
 */
package unnamed

import android.view.Choreographer
import io.github.alranex.standardizer.rule.AppRule
import java.util.ArrayList

class DispatchLambda(
    @JvmField val kind: Int,
) : UnaryFunction {
    /**
     * Context objects for the chosen kind. Their types depend on kind and are cast on every call,
     * so both must be assigned before invoke.
     */
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null

    override fun invoke(argument: Any?): Any? =
        when (kind) {
            0 -> {
                val e = argument as Throwable
                val registry = first as ConnectionRegistry
                // Under the registry lock, the registry is first marked closed. Every holder still
                // reachable through its weak entry then has its connection closed and cleared,
                // collected entries are skipped, and the list is emptied.
                synchronized(registry.lock) {
                    registry.closed = true
                    val entries = registry.entries
                    val content = entries.content
                    val size = entries.size
                    for (index in 0 until size) {
                        val holder = (content[index] as WeakEntry).get() as ConnectionHolder?
                        if (holder != null) {
                            val connection = holder.connection
                            if (connection != null) {
                                connection.closeConnection()
                                holder.connection = null
                            }
                        }
                    }
                    registry.entries.clear()
                }
                // After the lock is released, the input session's current value is cleared and its
                // pending data reset.
                val state = (second as InputSession).state
                state.current.set(null)
                state.pending.reset()
                UnitValue.INSTANCE
            }

            1 -> {
                val e = argument as Throwable
                // Kinds 1 and 2 drop a pending frame awaiter when its wait ends with a throwable.
                // Kind 1 removes it from the clock's awaiter list under the clock's lock, and kind
                // 2 removes it from the Choreographer's frame callbacks.
                val clock = first as FrameClock
                val awaiter = second as FrameAwaiter?
                synchronized(clock.lock) {
                    clock.awaiters.remove(awaiter)
                }
                UnitValue.INSTANCE
            }

            2 -> {
                val e = argument as Throwable
                ((first as ChoreographerClock).choreographer as Choreographer).removeFrameCallback(
                    second as FrameAwaiter?
                )
                UnitValue.INSTANCE
            }

            3 -> {
                val event = (argument as KeyEventWrapper).nativeEvent
                var handled = 0
                // Back key released while a selection is shown clears the selection.
                if ((first as TextFieldState).handleState() == HandleState.Selection &&
                    event.keyCode == 4 && KeyEventUtils.eventType(event) == 1
                ) {
                    (second as SelectionManager).deselect(null)
                    // Returning true marks the key event as consumed; any other key or state
                    // returns false.
                    handled = 1
                }
                handled != 0
            }

            4 -> {
                val scope = argument as DrawScopeHost
                // The previous setting is restored in finally, so a draw that throws does not
                // leave the temporary setting in place.
                val previous = scope.drawContext().currentSetting()
                scope.drawContext().applySetting(first as DrawSetting?)
                try {
                    val node = second as DrawNode
                    node.drawContent(scope, node.content)
                } finally {
                    scope.drawContext().applySetting(previous)
                }
                UnitValue.INSTANCE
            }

            5 -> {
                val invalid = argument as IdSet?
                val id = synchronized(SnapshotGlobals.lock) {
                    // Ids are read under the global lock and post-incremented, so each snapshot
                    // made here gets its own id. For example, nextId 7 gives id 7 and leaves 8.
                    SnapshotGlobals.nextId++
                }
                val readObserver = first as UnaryFunction?
                val writeObserver = second as UnaryFunction?
                MutableSnapshotImpl(id, invalid, readObserver, writeObserver)
            }

            6 -> {
                val e = argument as Throwable
                val list = first as ListenerList
                val lock = list.lock
                val listener = second as Listener?
                synchronized(lock) {
                    @Suppress("UNCHECKED_CAST")
                    (list.items as ArrayList<Any?>).remove(listener)
                }
                UnitValue.INSTANCE
            }

            7 -> {
                val booleanValue = argument as Boolean
                val model = first as MainViewModel
                val packageName = (second as AppRule).packageName
                val state = model.state
                // The rule is looked up by package name in the current state; if none matches,
                // nothing is saved.
                val rule: AppRule? = (state.value as MainUiState).rules.find(packageName)
                if (rule != null) {
                    // The copy keeps the first three components and replaces the fourth with the
                    // new boolean, and upsert puts it back into the rule set that is then saved.
                    model.saveRules(
                        (state.value as MainUiState).rules
                            .upsert(rule.copy(rule.component1(), rule.component2(), rule.component3(), booleanValue))
                    )
                }
                UnitValue.INSTANCE
            }

            8 -> {
                // Uses the argument as an index into second and passes that element to the mapper;
                // an index out of range throws.
                val intValue = (argument as Number).toInt()
                (first as ItemMapper).invoke((second as List<*>).get(intValue))
            }

            else -> {
                val event = (argument as KeyEventWrapper).nativeEvent
                val focus = first as FocusOwner
                // Only events from a device whose sources include 513 qualify, and a virtual
                // device only when the event source is 33554433. The event type must also be 2 and
                // the source not 257.
                val device = event.device
                var handled = 0
                // D-pad keys move focus; the center key shows the keyboard.
                if (device != null && (device.supportsSource(513) && ((!device.isVirtual ||
                        event.source == 33554433) && (KeyEventUtils.eventType(event) == 2 && event.source != 257)))
                ) {
                    // Codes 19, 20, 21 and 22 map to focus directions 5, 6, 3 and 4. Each counts
                    // as handled only if moveFocus reports success.
                    if (Matchers.isKey(event, 19)) {
                        handled = if ((focus as FocusOwnerImpl).moveFocus(5, true)) 1 else 0
                    } else if (Matchers.isKey(event, 20)) {
                        handled = if ((focus as FocusOwnerImpl).moveFocus(6, true)) 1 else 0
                    } else if (Matchers.isKey(event, 21)) {
                        handled = if ((focus as FocusOwnerImpl).moveFocus(3, true)) 1 else 0
                    } else if (Matchers.isKey(event, 22)) {
                        handled = if ((focus as FocusOwnerImpl).moveFocus(4, true)) 1 else 0
                    } else if (Matchers.isKey(event, 23)) {
                        // Key 23 is reported handled even when there is no keyboard controller to
                        // show.
                        val controller = (second as TextFieldState).keyboardController
                        if (controller != null) {
                            (controller as KeyboardControllerImpl).show()
                        }
                        handled = 1
                    }
                }
                handled != 0
            }
        }
}
