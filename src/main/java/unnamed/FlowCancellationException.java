/*
 * A CancellationException that carries the FlowOwner in operator and records an empty stack trace
 * instead of capturing the current one.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class FlowCancellationException extends CancellationException {
    public transient FlowOwner operator;

    public FlowCancellationException(String message) {
        super(message);
    }

    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
