// Stand-in: kotlinx-coroutines' CoroutineScope under the flattened code's name.
package unnamed

typealias JobScope = kotlinx.coroutines.CoroutineScope
