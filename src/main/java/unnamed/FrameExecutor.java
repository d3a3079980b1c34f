package unnamed;

import java.util.concurrent.Executor;

public final class FrameExecutor implements Executor {
    public FrameHost host;

    @Override
    public final void execute(final Runnable command) {
        FrameHost outOfFrameExecutor = host.getOutOfFrameExecutor();
        // Commands are dropped without error when the host has no out-of-frame executor.
        if (outOfFrameExecutor != null) {
            outOfFrameExecutor.post(new RunnableRef(0, command, Runnable.class, "run", "run()V", 0, 0, 1));
        }
    }
}
