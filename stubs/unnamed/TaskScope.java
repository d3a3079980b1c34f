// Stand-in: kotlinx.coroutines' CoroutineScope as the UI code names it (declaration only).
package unnamed;

public class TaskScope {
}
