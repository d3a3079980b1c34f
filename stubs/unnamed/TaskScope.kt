// Stand-in: kotlinx.coroutines' CoroutineScope under the flattened code's name.
package unnamed

import kotlinx.coroutines.CoroutineScope

interface TaskScope : CoroutineScope
