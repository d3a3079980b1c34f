// Stand-in: kotlinx.coroutines' JobSupport field updaters.
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class JobState {
    public static final AtomicReferenceFieldUpdater<ScopedJob, Object> parentHandle = AtomicReferenceFieldUpdater.newUpdater(ScopedJob.class, Object.class, "parentHandle");
}
