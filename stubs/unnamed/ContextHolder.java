// Stand-in: AndroidX ContextAwareHelper: the context once available, and its listeners.
package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ContextHolder {
    public CopyOnWriteArraySet listeners;
    public BaseActivity context;

    public void dispatch(BaseActivity context) {
        this.context = context;
        for (Object listener : listeners) {
            ((ContextAware) listener).onContextAvailable(context);
        }
    }
}
