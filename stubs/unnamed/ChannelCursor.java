// Stand-in: kotlinx-coroutines' ChannelIterator (declaration only).
package unnamed;

public interface ChannelCursor {
}
