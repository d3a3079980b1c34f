// Stand-in: kotlinx.coroutines' ProducerScope as a channel (declaration only).
package unnamed;

public interface ProducerScope {
    Object offer(Object element);
}
