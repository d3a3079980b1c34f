// Stand-in: kotlinx.coroutines' CoroutineScope as a suspend lambda's receiver.
package unnamed;

public interface Scope {
}
