/*
 * Receiving side of a channel: iterate it, receive an element, register a selection, or cancel it
 * with a cause.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface ReceiveChannel extends ChannelBase {

    ChannelDefaults EMPTY = ChannelDefaults.INSTANCE;

    ChannelCursor iterator();

    Object receive();

    Object select(ResumeCallback clause);

    void cancel(CancellationException cause);

}
