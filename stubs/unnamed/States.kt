// Stand-in: Compose's state factories (mutableStateOf, StateFlow.collectAsState), plainly.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

object States {
    @JvmStatic fun mutable(value: Any?): MutableState = MutableState(value)

    /** Compose's derivedStateOf (declaration only). */
    @JvmStatic fun derived(block: Any?): Any? = null

    /** Compose's rememberUpdatedState, plainly. */
    @JvmStatic fun updated(value: Any?, composer: Composer): MutableState = MutableState(value)

    /** The flow's latest value as a state, remembered; each value the flow takes is written to it. */
    @JvmStatic fun collect(flow: StateFlow<*>, composer: Composer): MutableState {
        val remembered = composer.rememberedValue()
        if (remembered !== Composer.EMPTY) return remembered as MutableState
        val state = MutableState(flow.value)
        // Never cancelled; Compose's collection stops on leaving composition.
        CoroutineScope(Dispatchers.Unconfined).launch { flow.collect { state.setValue(it) } }
        composer.updateRememberedValue(state)
        return state
    }
}
