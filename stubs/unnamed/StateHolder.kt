// Stand-in: kotlinx.coroutines' MutableStateFlow under the name the flattened code uses (hands on to one).
package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
@Suppress("UNCHECKED_CAST")
open class StateHolder<T> @JvmOverloads constructor(flow: MutableStateFlow<T> = MutableStateFlow(null as T)) : MutableStateFlow<T> by flow {
    @JvmField var state: Any? = null
}
